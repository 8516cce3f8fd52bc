// Stand-in for com.apollographql.apollo.api.InputType under its obfuscated name k_2; implementers give
// their fd.f_2 marshaller as toInputObject, which marshaller() hands on.
package dd;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public interface k_2 extends com.apollographql.apollo.api.InputType {
    fd.f_2 toInputObject();

    @Override
    default InputFieldMarshaller marshaller() {
        return toInputObject();
    }
}
