// Stand-in for com.apollographql.apollo.api.internal.InputFieldWriter under its obfuscated name g_2,
// holding the real writer: c is writeCustom, d is writeString (an IOException comes out unchecked).
package fd;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class g_2 {
    private final InputFieldWriter writer;

    g_2(InputFieldWriter writer) {
        this.writer = writer;
    }

    public void c(String fieldName, ScalarType scalarType, Object value) {
        try {
            writer.writeCustom(fieldName, scalarType, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void d(String fieldName, String value) {
        try {
            writer.writeString(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
