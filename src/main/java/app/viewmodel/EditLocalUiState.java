/*
 * Value holder for the local-location edit screen: the location list, search query, current and
 * newly chosen locations, and save progress. Changes are made by copying: copy validates its
 * arguments and builds a new instance, while copy$default fills unset arguments from the old
 * instance by bitmask. equals and hashCode cover all five fields, so two states with equal content
 * compare equal and hash alike.
 */
package app.viewmodel;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.ui.states.NotSaving;
import com.sylavel.handset.ui.states.PreferenceSaveState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EditLocalUiState {
    /**
     * May be null; no location is chosen until one is supplied.
     */
    private final Location currentLocal;
    private final List locations;
    private Location newlySelectedLocation;
    private PreferenceSaveState preferenceSaveState;
    private final String searchQuery;

    public final Location getCurrentLocal() {
        return this.currentLocal;
    }

    public final List getLocations() {
        return this.locations;
    }

    public final Location getNewlySelectedLocation() {
        return this.newlySelectedLocation;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final PreferenceSaveState getPreferenceSaveState() {
        return this.preferenceSaveState;
    }

    /**
     * Default-argument constructor: bit 4 gives a null current location, bit 8 a null new
     * selection, and bit 16 the NotSaving state. Locations and search query have no bit and are
     * always passed. Example: i = 20 (4 + 16) keeps Location2, nulls the current location and
     * starts with NotSaving.
     */
    public EditLocalUiState(List list, String str, Location Location, Location Location2, PreferenceSaveState preferenceSaveState, int i, DefaultConstructorMarker marker) {
        this(list, str, (i & 4) != 0 ? null : Location, (i & 8) != 0 ? null : Location2, (i & 16) != 0 ? NotSaving.INSTANCE : preferenceSaveState);
    }

    /**
     * Locations, search query and save state must be non-null, while both locations may be null.
     * The list is stored as passed, not copied.
     */
    public EditLocalUiState(List list, String str, Location Location, Location Location2, PreferenceSaveState preferenceSaveState) {
        Intrinsics.checkNotNullParameter(list, "locations");
        Intrinsics.checkNotNullParameter(str, "searchQuery");
        Intrinsics.checkNotNullParameter(preferenceSaveState, "preferenceSaveState");
        this.locations = list;
        this.searchQuery = str;
        this.currentLocal = Location;
        this.newlySelectedLocation = Location2;
        this.preferenceSaveState = preferenceSaveState;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument. Example: i = 3 (1 +
     * 2) keeps the list and search query but replaces both locations and the save state with the
     * arguments given. The trailing obj is not read.
     */
    public static EditLocalUiState copy$default(EditLocalUiState editLocalUiState, List list, String str, Location Location, Location Location2, PreferenceSaveState preferenceSaveState, int i, Object obj) {
        List newLocations;
        String newSearchQuery;
        Location newCurrentLocal;
        Location newSelected;
        PreferenceSaveState newSaveState;
        if ((i & 1) != 0) {
            newLocations = editLocalUiState.locations;
        } else {
            newLocations = list;
        }
        if ((i & 2) != 0) {
            newSearchQuery = editLocalUiState.searchQuery;
        } else {
            newSearchQuery = str;
        }
        if ((i & 4) != 0) {
            newCurrentLocal = editLocalUiState.currentLocal;
        } else {
            newCurrentLocal = Location;
        }
        if ((i & 8) != 0) {
            newSelected = editLocalUiState.newlySelectedLocation;
        } else {
            newSelected = Location2;
        }
        if ((i & 16) != 0) {
            newSaveState = editLocalUiState.preferenceSaveState;
        } else {
            newSaveState = preferenceSaveState;
        }
        return editLocalUiState.copy(newLocations, newSearchQuery, newCurrentLocal, newSelected, newSaveState);
    }

    /**
     * Returns a new instance and leaves this one untouched; the same null checks as the
     * constructor apply.
     */
    public final EditLocalUiState copy(List list, String str, Location Location, Location Location2, PreferenceSaveState preferenceSaveState) {
        Intrinsics.checkNotNullParameter(list, "locations");
        Intrinsics.checkNotNullParameter(str, "searchQuery");
        Intrinsics.checkNotNullParameter(preferenceSaveState, "preferenceSaveState");
        return new EditLocalUiState(list, str, Location, Location2, preferenceSaveState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditLocalUiState)) {
            return false;
        }
        EditLocalUiState that = (EditLocalUiState) other;
        if (!Intrinsics.areEqual(this.locations, that.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, that.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLocal, that.currentLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newlySelectedLocation, that.newlySelectedLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferenceSaveState, that.preferenceSaveState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int hashCode = ((this.locations.hashCode() * 31) + this.searchQuery.hashCode()) * 31;
        Location Location = this.currentLocal;
        int i2 = 0;
        if (Location == null) {
            i = 0;
        } else {
            i = Location.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        Location Location2 = this.newlySelectedLocation;
        if (Location2 != null) {
            i2 = Location2.hashCode();
        }
        return ((i3 + i2) * 31) + this.preferenceSaveState.hashCode();
    }

    @Override
    public String toString() {
        List list = this.locations;
        String str = this.searchQuery;
        Location Location = this.currentLocal;
        Location Location2 = this.newlySelectedLocation;
        PreferenceSaveState preferenceSaveState = this.preferenceSaveState;
        return "EditLocalUiState(locations=" + list + ", searchQuery=" + str + ", currentLocal=" + Location + ", newlySelectedLocation=" + Location2 + ", preferenceSaveState=" + preferenceSaveState + ")";
    }
}
