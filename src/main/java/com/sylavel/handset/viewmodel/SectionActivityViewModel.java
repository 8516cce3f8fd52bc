/*
 * Keeps the screen's section in its SavedStateHandle under the key "section". Reads and writes go
 * straight to saved state rather than to a field.
 */
package com.sylavel.handset.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sylavel.api.config.model.Section;

public final class SectionActivityViewModel extends ViewModel {
   private final SavedStateHandle savedStateHandle;

   public SectionActivityViewModel(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
   }

   public final Section getSection() {
      return (Section)this.savedStateHandle.get("section");
   }

   public final void setSection(Section section) {
      this.savedStateHandle.set("section", section);
   }
}
