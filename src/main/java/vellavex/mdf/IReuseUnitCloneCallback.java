package vellavex.mdf;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.impl.CloneEnvironment;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Callback after a reuse unit is cloned successfully.<br>
 * <br>
 * Can be used to correctly update possible reference information from a clone to its source or vice versa.
 */
@FunctionalInterface
@ReferencedByCodeGenerator(since="9.0.6")
public interface IReuseUnitCloneCallback {

    /**
     * This method is called after the source is cloned. Use this method to set references from source to clone or other
     * way round.
     * 
     * @param sourceReuseUnit is the reuse unit in the source OMP.
     * @param cloneReuseUnit the cloned reuse unit.
     * @param cloneEnv given clone environment.
     */
    @ReferencedByCodeGenerator(since="9.0.6")
    IStatus reuseUnitCloned(final MDFReuseUnit sourceReuseUnit, final MDFReuseUnit cloneReuseUnit, final CloneEnvironment cloneEnv);
}
