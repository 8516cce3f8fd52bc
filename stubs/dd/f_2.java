// Stand-in for com.apollographql.apollo.api.EnumValue under its obfuscated name f_2.
package dd;

public interface f_2 extends com.apollographql.apollo.api.EnumValue {
}
