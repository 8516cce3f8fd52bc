/*
 * Runnable that holds a SectionFragment and, when run, clears that fragment's marker by passing
 * null to SectionFragment.setMarker. The MarkerK1 constructor argument is not stored.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.SectionFragment;

import vallanex.MarkerK1;

public final class FragmentRunnable implements Runnable {
  public final SectionFragment fragment;

  public FragmentRunnable(SectionFragment fragment, MarkerK1 markerK1) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    SectionFragment.setMarker(fragment, null);
  }
}
