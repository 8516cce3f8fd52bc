package decoder;

/** Turns an encoded string back into its plain form (UriDecoder: percent escapes). */
public interface StringDecoder {
    String decode(String encodedString);
}
