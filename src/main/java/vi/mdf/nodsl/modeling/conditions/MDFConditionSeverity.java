package vi.mdf.nodsl.modeling.conditions;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/** Gehört zu einer Invariante, gibt an, welche Konsequenzen eine Verletzung dieser Invarianten
 * nach sich zieht.
 */
@Keep
@KeepPublicProtectedClassMembers
@ReferencedByCodeGenerator(since = "?")
public enum MDFConditionSeverity {
    /**
     * Reordering changes ordinal() and compareTo results, so add new constants at the end.
     */
    REJECTCOMMIT, REJECTCHECKIN, ERROR, WARNING, INFO, IGNORABLEREJECTCOMMIT;
}
