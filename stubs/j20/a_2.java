// Stand-in for kotlin.enums.EnumEntries under its obfuscated name a_2.
package j20;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
