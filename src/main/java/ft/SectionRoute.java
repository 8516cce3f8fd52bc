package ft;

import com.sylavel.api.config.model.Section;

/**
 * A deep link resolved to a section of the site map.
 */
public final class SectionRoute extends SealedHomeBase {
   private final Section section;

   public SectionRoute(Section section) {
      super(null);
      this.section = section;
   }

   public final Section getSection() {
      return this.section;
   }

   @Override
   public String toString() {
      return "SectionRoute(section=" + this.section + ")";
   }
}
