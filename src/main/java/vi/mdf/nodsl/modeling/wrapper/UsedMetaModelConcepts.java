/*
 * Wraps a map from metamodel classes to collections of feature infos and exposes it either whole
 * or as its entry set.
 */
package vi.mdf.nodsl.modeling.wrapper;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.impl.MDFFeatureInfo;

public class UsedMetaModelConcepts
{
	private Map<MDFClass<?>, Collection<MDFFeatureInfo>> _usedMetaModelConcepts = null;

	

	public UsedMetaModelConcepts(Map<MDFClass<?>, Collection<MDFFeatureInfo>> usedMetaModelConcepts)
	{
		// Stores the caller's map reference, so later changes to that map show through both
		// getters.
		this._usedMetaModelConcepts = usedMetaModelConcepts;
	}



	public Map<MDFClass<?>, Collection<MDFFeatureInfo>> getUsedMetaModelConcepts()
	{
		return _usedMetaModelConcepts;
	}

	public Set<Map.Entry<MDFClass<?>, Collection<MDFFeatureInfo>>> getEntrySet()
	{
		// Throws NullPointerException if the constructor received null.
		return _usedMetaModelConcepts.entrySet();
	}
	
	
}
