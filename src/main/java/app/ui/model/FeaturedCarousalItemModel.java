/*
 * Immutable model for one featured carousel item. It holds a news id, an image URL, kicker,
 * caption, title, byline, comment count and time, three long color values, an opaque callback
 * object and optional animation data. The constructor taking defaultsMask replaces chosen trailing
 * arguments with defaults, then calls the DefaultConstructorMarker constructor, which forwards to
 * the private constructor that assigns the fields. equals, hashCode and toString all walk the
 * fifteen fields in constructor-parameter order.
 */
package app.ui.model;

import l1.o1_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCarousalItemModel {

    private final String animationLink;

    /**
     * Boxed so it can be null; the defaultsMask constructor sets it to null when bit 0x4000 is
     * set.
     */
    private final Integer animationHeight;

    private final String byline;

    /**
     * Typed as Object and only passed through equals and hashCode here; nothing in this class
     * reads its contents.
     */
    private final Object callbackData;

    private final int commentsCount;

    /**
     * Like kickerBgColor and kickerTextColor, this long is compared through o1_2.q, hashed through
     * o1_2.w and printed through o1_2.x rather than as a raw number.
     */
    private final long captionColor;

    private final String caption;

    private final String kicker;

    private final String newsId;

    private final String imageUrl;

    private final boolean hasAnimation;

    private final long kickerBgColor;

    private final long kickerTextColor;

    private final String time;

    private final String title;

    /**
     * Forwards all fifteen values unchanged to the private constructor and ignores the marker. It
     * is the target of the defaultsMask constructor's call, which reaches it by passing a trailing
     * null.
     */
    public FeaturedCarousalItemModel(String newsId, String imageUrl, String kicker, String caption, String title, String byline, int commentsCount, String time, long kickerTextColor, long kickerBgColor, long captionColor, Object callbackData, boolean hasAnimation, String animationLink, Integer animationHeight, DefaultConstructorMarker marker) {
        this(newsId, imageUrl, kicker, caption, title, byline, commentsCount, time, kickerTextColor, kickerBgColor, captionColor, callbackData, hasAnimation, animationLink, animationHeight);
    }

    /**
     * Only this constructor assigns fields, and both public constructors forward here. kicker,
     * caption, callbackData, animationLink and animationHeight are not passed to Intrinsics.checkNotNullParameter, and
     * hashCode tolerates their being null.
     */
    private FeaturedCarousalItemModel(String newsId, String imageUrl, String kicker, String caption, String title, String byline, int commentsCount, String time, long kickerTextColor, long kickerBgColor, long captionColor, Object callbackData, boolean hasAnimation, String animationLink, Integer animationHeight) {
        Intrinsics.checkNotNullParameter(newsId, "newsId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(byline, "byline");
        Intrinsics.checkNotNullParameter(time, "time");
        this.newsId = newsId;
        this.imageUrl = imageUrl;
        this.kicker = kicker;
        this.caption = caption;
        this.title = title;
        this.byline = byline;
        this.commentsCount = commentsCount;
        this.time = time;
        this.kickerTextColor = kickerTextColor;
        this.kickerBgColor = kickerBgColor;
        this.captionColor = captionColor;
        this.callbackData = callbackData;
        this.hasAnimation = hasAnimation;
        this.animationLink = animationLink;
        this.animationHeight = animationHeight;
    }

    // Bits of defaultsMask mark arguments to be replaced by their default values.
    public FeaturedCarousalItemModel(String newsId, String imageUrl, String kicker, String caption, String title, String byline, int commentsCount, String time, long kickerTextColor, long kickerBgColor, long captionColor, Object callbackData, boolean hasAnimation, String animationLink, Integer animationHeight, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits count from the first parameter, so 0x100 (bit 8) is the ninth argument,
        // kickerTextColor, and 0x4000 (bit 14) is the fifteenth, animationHeight. Bits 0 to 7 are
        // never read, so the first eight arguments are always used as passed. For example, a mask
        // of 0x1800 sets callbackData to null and hasAnimation to false and keeps every other
        // argument.
        this(newsId, imageUrl, kicker, caption, title, byline, commentsCount, time,
                (defaultsMask & 0x100) != 0 ? o1_2.b.a() : kickerTextColor,
                (defaultsMask & 0x200) != 0 ? o1_2.b.e() : kickerBgColor,
                (defaultsMask & 0x400) != 0 ? o1_2.b.i() : captionColor,
                (defaultsMask & 0x800) != 0 ? null : callbackData,
                (defaultsMask & 0x1000) != 0 ? false : hasAnimation,
                (defaultsMask & 0x2000) != 0 ? null : animationLink,
                (defaultsMask & 0x4000) != 0 ? null : animationHeight, null);
    }

    /**
     * Only six fields have getters: animationLink, byline, callbackData, hasAnimation, imageUrl
     * and title. The others are seen only through equals, hashCode and toString.
     */
    public final String getAnimationLink() {
        return this.animationLink;
    }

    public final String getByline() {
        return this.byline;
    }

    public final Object getCallbackData() {
        return this.callbackData;
    }

    public final boolean getHasAnimation() {
        return this.hasAnimation;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Fields are checked in constructor order and the first mismatch returns false. Strings and
     * boxed values go through Intrinsics.areEqual, which treats two nulls as equal, so two items
     * that both lack a kicker still match on that field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedCarousalItemModel)) {
            return false;
        }
        FeaturedCarousalItemModel featuredCarousalItemModel = (FeaturedCarousalItemModel) obj;
        if (!Intrinsics.areEqual(this.newsId, featuredCarousalItemModel.newsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, featuredCarousalItemModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kicker, featuredCarousalItemModel.kicker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, featuredCarousalItemModel.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, featuredCarousalItemModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.byline, featuredCarousalItemModel.byline)) {
            return false;
        }
        if (this.commentsCount != featuredCarousalItemModel.commentsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, featuredCarousalItemModel.time)) {
            return false;
        }
        // The three color longs are checked with o1_2.q instead of ==, while hashCode uses o1_2.w
        // for the same fields. The two must stay in step so that equal items always hash equal.
        if (!o1_2.q(this.kickerTextColor, featuredCarousalItemModel.kickerTextColor)) {
            return false;
        }
        if (!o1_2.q(this.kickerBgColor, featuredCarousalItemModel.kickerBgColor)) {
            return false;
        }
        if (!o1_2.q(this.captionColor, featuredCarousalItemModel.captionColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackData, featuredCarousalItemModel.callbackData)) {
            return false;
        }
        if (this.hasAnimation != featuredCarousalItemModel.hasAnimation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationLink, featuredCarousalItemModel.animationLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.animationHeight, featuredCarousalItemModel.animationHeight);
    }

    /**
     * Uses a 31-multiplier chain over all fields in the same order as equals. The nullable kicker,
     * caption, callbackData, animationLink and animationHeight each add 0 when null.
     */
    public int hashCode() {
        int hashCode = ((this.newsId.hashCode() * 31) + this.imageUrl.hashCode()) * 31;
        String kicker = this.kicker;
        int i = 0;
        int hashCode2 = (hashCode + (kicker == null ? 0 : kicker.hashCode())) * 31;
        String caption = this.caption;
        // Integer.hashCode(commentsCount) is the count itself. Overflow in these multiplications
        // wraps around in int arithmetic and throws nothing.
        int hashCode3 = (((((((((((hashCode2 + (caption == null ? 0 : caption.hashCode())) * 31) + this.title.hashCode()) * 31) + this.byline.hashCode()) * 31) + Integer.hashCode(this.commentsCount)) * 31) + this.time.hashCode()) * 31) + o1_2.w(this.kickerTextColor)) * 31;
        long kickerBgColor = this.kickerBgColor;
        int i2 = (hashCode3 + o1_2.w(kickerBgColor)) * 31;
        long captionColor = this.captionColor;
        int w = (i2 + o1_2.w(captionColor)) * 31;
        Object callbackData = this.callbackData;
        // i stays 0 for a null callbackData and takes the object's own hashCode otherwise.
        if (callbackData != null) {
            i = callbackData.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hashCode4 = (((w + i) * 31) + Boolean.hashCode(this.hasAnimation)) * 31;
        String animationLink = this.animationLink;
        int hashCode5 = (hashCode4 + (animationLink == null ? 0 : animationLink.hashCode())) * 31;
        Integer animationHeight = this.animationHeight;
        return hashCode5 + (animationHeight != null ? animationHeight.hashCode() : 0);
    }

    /**
     * Copies the fields into locals, then concatenates them. Null kicker, caption, callbackData,
     * animationLink or animationHeight print as "null".
     */
    public String toString() {
        String newsId = this.newsId;
        String imageUrl = this.imageUrl;
        String kicker = this.kicker;
        String caption = this.caption;
        String title = this.title;
        String byline = this.byline;
        int commentsCount = this.commentsCount;
        String time = this.time;
        // The colors appear as the strings o1_2.x returns, not as raw longs.
        String kickerTextColor = o1_2.x(this.kickerTextColor);
        String kickerBgColor = o1_2.x(this.kickerBgColor);
        String captionColor = o1_2.x(this.captionColor);
        Object callbackData = this.callbackData;
        boolean hasAnimation = this.hasAnimation;
        String animationLink = this.animationLink;
        Integer animationHeight = this.animationHeight;
        return "FeaturedCarousalItemModel(newsId=" + newsId + ", imageUrl=" + imageUrl + ", kicker=" + kicker + ", caption=" + caption + ", title=" + title + ", byline=" + byline + ", commentsCount=" + commentsCount + ", time=" + time + ", kickerTextColor=" + kickerTextColor + ", kickerBgColor=" + kickerBgColor + ", captionColor=" + captionColor + ", callbackData=" + callbackData + ", hasAnimation=" + hasAnimation + ", animationLink=" + animationLink + ", animationHeight=" + animationHeight + ")";
    }
}
