/*
 * Lists the lock, checkout and write states a modifiable checker can report, plus fixed groups of
 * them used for permission tests, and maps each state to a localized label. The groups are
 * unmodifiable views over enum sets, so callers can test membership but cannot change them.
 */
package vellavex.mdf.modification;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * State object from the {@link IModifiableChecker}. <b>(ValueObject)</b>.
 *
 */
public enum ModifiableState {

    CHECKED_OUT,

    LOCKED,

    SHARED_LOCKED,

    SHARED_TREE_LOCKED,

    TREE_LOCKED,

    WRITE_ACCESS,

    CHANGEABLE,

    REUSABLE,

    RELATED_PROXY_CHANGED,

    PROXY_CHECKOUT,

    RELATED_NOREADACCES_PROXY_CHANGED;

    public static final Set<ModifiableState> ALL_AVAILABLE_STATES =
            Collections.unmodifiableSet(EnumSet.allOf(ModifiableState.class));

    /**
     * Unlike EDITABLE_CONTENT, this group holds LOCKED rather than SHARED_LOCKED.
     */
    public static final Set<ModifiableState> EDITABLE_VERSION =
            Collections.unmodifiableSet(EnumSet.of(CHECKED_OUT, LOCKED, WRITE_ACCESS, CHANGEABLE));

    /**
     * Set of states that allow to change the Content & Context.
     */
    public static final Set<ModifiableState> EDITABLE_CONTENT =
            Collections.unmodifiableSet(EnumSet.of(CHECKED_OUT, SHARED_LOCKED, WRITE_ACCESS, CHANGEABLE));

    /**
     * Set of states that allow to change the Context or change non-finalizable.
     */
    public static final Set<ModifiableState> EDITABLE_CONTEXT_OR_NON_FINALIZABLE =
            Collections.unmodifiableSet(EnumSet.of(LOCKED, WRITE_ACCESS, CHANGEABLE));

    /**
     * These single-element groups serve tests that need exactly one lock kind.
     */
    public static final Set<ModifiableState> LOCKED_ONLY =
            Collections.unmodifiableSet(EnumSet.of(LOCKED));

    public static final Set<ModifiableState> SHARED_LOCKED_ONLY =
            Collections.unmodifiableSet(EnumSet.of(SHARED_LOCKED));

    /**
     * Covers both plain and tree locks, each in its exclusive and shared form.
     */
    public static final Set<ModifiableState> ANY_LOCK =
            Collections.unmodifiableSet(EnumSet.of(LOCKED, SHARED_LOCKED, TREE_LOCKED, SHARED_TREE_LOCKED));

    public static final Set<ModifiableState> WRITEABLE =
            Collections.unmodifiableSet(EnumSet.of(WRITE_ACCESS, CHANGEABLE));

    public static final Set<ModifiableState> WRITE_WITHOUT_CHANGEABLE =
            Collections.unmodifiableSet(EnumSet.of(WRITE_ACCESS));

    /**
     * Set of states that allow to change the Version if locked.
     */
    public static final Set<ModifiableState> EDITABLE_VERSION_IF_LOCKED =
            Collections.unmodifiableSet(EnumSet.of(CHECKED_OUT, WRITE_ACCESS, CHANGEABLE));

    /**
     * An empty set, for cases where nothing may be edited.
     */
    public static final Set<ModifiableState> EDITABLE_NOTHING =
            Collections.unmodifiableSet(EnumSet.noneOf(ModifiableState.class));



    /**
     * @return the localized display name, {@code null} for proxy related states
     */
    public String getDisplayName() {
        // Each branch compares names and looks up the key "ModifiableStates." plus the name;
        // Messages returns the key itself when the bundle has no entry, so CHANGEABLE without an
        // entry yields "ModifiableStates.CHANGEABLE".
        if (CHECKED_OUT.name().equals(this.name()))
            return Messages.getString("ModifiableStates.CHECKED_OUT");
        if (LOCKED.name().equals(this.name()))
            return Messages.getString("ModifiableStates.LOCKED");
        if (SHARED_TREE_LOCKED.name().equals(this.name()))
            return Messages.getString("ModifiableStates.SHARED_TREE_LOCKED");
        if (SHARED_LOCKED.name().equals(this.name()))
            return Messages.getString("ModifiableStates.SHARED_LOCKED");
        if (TREE_LOCKED.name().equals(this.name()))
            return Messages.getString("ModifiableStates.TREE_LOCKED");
        if (WRITE_ACCESS.name().equals(this.name()))
            return Messages.getString("ModifiableStates.WRITE_ACCESS");
        if (CHANGEABLE.name().equals(this.name()))
            return Messages.getString("ModifiableStates.CHANGEABLE");
        // The three proxy states have no label and give null, so callers must handle a null
        // display name.
        if (RELATED_PROXY_CHANGED.name().equals(this.name()))
            return null;
        if (PROXY_CHECKOUT.name().equals(this.name()))
            return null;
        if (RELATED_NOREADACCES_PROXY_CHANGED.name().equals(this.name()))
            return null;

        // Reached only by a state with no branch above, here REUSABLE, which shows its constant
        // name unlocalized.
        return this.name();
    }



}
