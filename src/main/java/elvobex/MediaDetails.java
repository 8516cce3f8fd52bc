package elvobex;

/**
 * The media an event is about (video or audio): its id, title, category, account, player, format,
 * length, name, playlist, position in it, channel, address and source. Every field defaults to
 * null: a bit set in the mask leaves that field (bit 0 the id … bit 12 the source) at its default.
 */
public final class MediaDetails {
    private final String id;
    private final String title;
    private final String category;
    private final String account;
    private final String playerName;
    private final String format;
    private final String length;
    private final String name;
    private final String playlist;
    private final String position;
    private final String channel;
    private final String url;
    private final String source;

    public MediaDetails(String id, String title, String category, String account, String playerName, String format, String length, String name, String playlist, String position, String channel, String url, String source, int mask, Object marker) {
        this.id = (mask & 1) != 0 ? null : id;
        this.title = (mask & 2) != 0 ? null : title;
        this.category = (mask & 4) != 0 ? null : category;
        this.account = (mask & 8) != 0 ? null : account;
        this.playerName = (mask & 16) != 0 ? null : playerName;
        this.format = (mask & 32) != 0 ? null : format;
        this.length = (mask & 64) != 0 ? null : length;
        this.name = (mask & 128) != 0 ? null : name;
        this.playlist = (mask & 256) != 0 ? null : playlist;
        this.position = (mask & 512) != 0 ? null : position;
        this.channel = (mask & 1024) != 0 ? null : channel;
        this.url = (mask & 2048) != 0 ? null : url;
        this.source = (mask & 4096) != 0 ? null : source;
    }
}
