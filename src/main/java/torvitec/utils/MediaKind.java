/*
 * Lists three media kinds, image and vertical or horizontal video, and exposes them as an
 * EnumEntries list built once from values().
 */
package torvitec.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaKind {
   IMAGE,
   VIDEO_VERTICAL,
   VIDEO_HORIZONTAL;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<MediaKind> getEntries() {
      return entries;
   }
}
