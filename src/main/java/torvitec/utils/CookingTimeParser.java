/*
 * Holds one precompiled regular expression for spotting cooking durations in recipe text. The
 * expression is shared through the INSTANCE singleton and read with getTimePattern, and the class
 * does no matching of its own.
 */
package torvitec.utils;

import kotlin.text.Regex;

public final class CookingTimeParser {
   public static final CookingTimeParser INSTANCE = new CookingTimeParser();
   private static final Regex timePattern;
   public static final int $stable;

   static {
      // A match is either whitespace followed by "further minute(s)" or "further hour(s)", or a
      // quantity followed by a unit (second, minute, hour or min, optionally plural), with more
      // quantity-unit pairs allowed after whitespace. A quantity may be a number word up to
      // nineteen, a tens word with an optional digit word such as "forty five", digits, a fraction
      // like 1/2, a mixed number like 1 1/2, or a range joined by "to" or "-". For example, "20 to
      // 25 minutes" and "1 hour 30 minutes" each match as one span. No options are passed, so the
      // words match only in lower case.
      timePattern = new Regex("\\s+further\\s+(minute|hour)s?|(one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?|\\d+/\\d+|\\d+|\\d+ \\d+/\\d+|(\\d+|one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?)(?:\\s*(?:to|-)\\s*(\\d+|one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?))?)\\s+(?:second(s?)|minute(s?)|hour(s?)|min(s?))(?:\\s+(?:(one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?|\\d+/\\d+|\\d+|\\d+ \\d+/\\d+|(\\d+|one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?)(?:\\s*(?:to|-)\\s*(\\d+|one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?))?))\\s+(?:second(s?)|minute(s?)|hour(s?)|min(s?)))*");
      $stable = 8;
   }

   private CookingTimeParser() {}

   public final Regex getTimePattern() {
      return timePattern;
   }
}
