// Stand-in for com.apollographql.apollo.api.internal.InputFieldMarshaller under its obfuscated name
// f_2: a is marshal, given the writer as an fd.g_2; a_2 is its Companion (field a).
package fd;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public interface f_2 extends InputFieldMarshaller {
    a_2 a = new a_2();

    void a(g_2 writer);

    @Override
    default void marshal(InputFieldWriter writer) {
        a(new g_2(writer));
    }

    final class a_2 {
        private a_2() {
        }
    }
}
