/*
 * Result of checking a reuse unit update: the changed relations found, the cap used while
 * collecting them, whether that cap was exceeded, and the reuse unit concerned.
 */
package vellavex.mdf.util;

import java.util.Collections;
import java.util.List;

import ru.jallezo.mdf.ext.MDFReuseUnit;

public class ReuseUnitUpdateChangedRelationOverview {

	private final List<SingleChangedRelationInfo> _changeInfos;
	private final int _limit;
	private final boolean _limitExceeded;
	private final MDFReuseUnit _reuseUnit;

	public ReuseUnitUpdateChangedRelationOverview(MDFReuseUnit reuseUnit) {
		// No changes recorded, no effective cap and not exceeded; the list is the immutable empty
		// list.
		this(Collections.emptyList(), Integer.MAX_VALUE, false, reuseUnit);
	}
	
	public ReuseUnitUpdateChangedRelationOverview(final List<SingleChangedRelationInfo> changeInfos, final int limit,
			final boolean limitExceeded, final MDFReuseUnit reuseUnit) {
		_changeInfos = changeInfos;
		_limit = limit;
		_limitExceeded = limitExceeded;
		_reuseUnit = reuseUnit;
	}

	public boolean isLimitExceeded() { return _limitExceeded; }

	/**
	 * Returns the list it was given, without copying it.
	 */
	public List<SingleChangedRelationInfo> getChanges() { return _changeInfos; }

	public int getLimit() { return _limit; }
	
	public MDFReuseUnit getReuseUnit() { return _reuseUnit; }

}
