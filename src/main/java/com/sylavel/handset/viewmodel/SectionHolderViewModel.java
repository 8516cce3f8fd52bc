/*
 * Caches the menu sections in memory on top of MenuStorage. The first getSections call loads from
 * storage and later calls reuse that list; setSections writes to storage and the cache together.
 */
package com.sylavel.handset.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sylavel.handset.utils.MenuStorage;

import java.util.List;

public final class SectionHolderViewModel extends ViewModel {
   private List cachedSections;
   private final MenuStorage menuStorage;

   public SectionHolderViewModel(MenuStorage menuStorage) {
      this.menuStorage = menuStorage;
   }

   public final List getSections() {
      List sections = this.cachedSections;
      // A null load leaves the cache empty, so the next call loads again.
      if (sections == null) {
         sections = this.menuStorage.load();
         this.cachedSections = sections;
      }

      return sections;
   }

   public final void setSections(List sectionList) {
      this.menuStorage.save(sectionList);
      this.cachedSections = sectionList;
   }
}
