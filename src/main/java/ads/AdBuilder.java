package ads;

import java.util.List;

/**
 * Puts a parsed linear creative and its companions together as an ad's content.
 */
abstract class AdBuilder {
  static AdContent create(final Creative2 linearCreative, final List companions) {
    return new CompanionAdContent(linearCreative, companions);
  }
}
