// Stand-in for com.apollographql.apollo.api.ScalarType under its obfuscated name r_2.
package dd;

public interface r_2 extends com.apollographql.apollo.api.ScalarType {
}
