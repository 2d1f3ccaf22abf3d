/*
 * Holds the settings that LoadRequest delegates to: identifier collections, level depth, strategy
 * hint and scope flags. Setters store values as given, without copying or validation, so
 * collections stay shared with the caller, and they stay null until set. The only coupling between
 * fields is in setHint, which also recomputes the scope-load-token flag.
 */
package vellavex.mdf.dblayer;

import java.util.Collection;

/**
 * Container used to transport the basic configuration of a {@link LoadRequest}.
 */
public class LoadRequestConfig
{
    private Collection<String> _uuids;
    private Collection<String> _xmiids;
    private Collection<String> _treesToIgnoreXmiids;
    private int _numberOfLevels;
    private StrategyHint _hint;
    private boolean _loadOnlyArtifactInScope;
    private boolean _ignoreLocalChanges;
    private boolean _useScopeLoadToken;
    
    /**
     * LoadRequest creates its config with (true, false). By default only in-scope artifacts load,
     * and local changes are not ignored.
     */
    public LoadRequestConfig(boolean loadOnlyArtifactInScope, boolean ignoreLocalChanges)
    {
        _loadOnlyArtifactInScope = loadOnlyArtifactInScope;
        _ignoreLocalChanges = ignoreLocalChanges;
    }
    
    public Collection<String> getUuids()
    {
        return _uuids;
    }
    
    public void setUuids(Collection<String> uuids)
    {
        _uuids = uuids;
    }
    
    public Collection<String> getXmiids()
    {
        return _xmiids;
    }
    
    public void setXmiids(Collection<String> xmiids)
    {
        this._xmiids = xmiids;
    }
    
    public Collection<String> getTreesToIgnoreXmiids()
    {
        return _treesToIgnoreXmiids;
    }
    
    public void setTreesToIgnoreXmiids(Collection<String> treesToIgnoreXmiids)
    {
        this._treesToIgnoreXmiids = treesToIgnoreXmiids;
    }
    
    public int getNumberOfLevels()
    {
        return _numberOfLevels;
    }
    
    public void setNumberOfLevels(int numberOfLevels)
    {
        this._numberOfLevels = numberOfLevels;
    }
    
    public StrategyHint getHint()
    {
        return _hint;
    }
    
    public void setHint(StrategyHint hint)
    {
        this._hint = hint;
        // The token flag is recomputed on every hint change. A null hint, or one whose isLoadModel
        // is false, clears it, so a later setHint overrides an earlier setUseScopeLoadToken call.
        setUseScopeLoadToken(hint != null && hint.isLoadModel());
    }

    public boolean isLoadOnlyArtifactInScope()
    {
        return _loadOnlyArtifactInScope;
    }

    public void setLoadOnlyArtifactInScope(boolean loadOnlyArtifactInScope)
    {
        _loadOnlyArtifactInScope = loadOnlyArtifactInScope;
    }

    public boolean isIgnoreLocalChanges()
    {
        return _ignoreLocalChanges;
    }

    public void setIgnoreLocalChanges(boolean ignoreLocalChanges)
    {
        _ignoreLocalChanges = ignoreLocalChanges;
    }

    /**
     * Token flag, set automatically when the hint is a model load.
     * @param useScopeLoadToken
     */
    public void setUseScopeLoadToken(boolean useScopeLoadToken)
    {
        _useScopeLoadToken = useScopeLoadToken;
    }

    public boolean isUseScopeLoadToken()
    {
        return _useScopeLoadToken;
    }
}
