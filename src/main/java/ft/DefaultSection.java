/*
 * Singleton Section subtype with no fields; obtain it through INSTANCE because the constructor is
 * private.
 */
package ft;

import com.sylavel.api.config.model.Section;

public final class DefaultSection extends Section {
  public static final DefaultSection INSTANCE = new DefaultSection();

  private DefaultSection() {
  }
}
