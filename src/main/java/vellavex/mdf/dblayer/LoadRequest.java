package vellavex.mdf.dblayer;

import vellavex.mdf.IMDFModelAccess;

import java.util.Collection;
import java.util.Collections;

/**
 * Container used to transport all load settings.
 */
public class LoadRequest
{
    private IMDFModelAccess<?,?> _database;
    private boolean _force = false;
    /**
     * Loads are undoable unless a caller turns this off.
     */
    private boolean _undoable = true;

    /**
     * These become the defaults for the no-arg constructor: only artifacts in scope are loaded,
     * and local changes are kept. The hint stays null until set, which also leaves the scope load
     * token off.
     */
    private LoadRequestConfig _config = new LoadRequestConfig(true, false);
 
    private boolean _skipRequiresCheck;
    private String _activateScopeUuid;
    /**
     * False unless set, including for requests built by the constructors or by loadCompositeTree.
     */
    private boolean _initialLoad;

    /**
     * @param database
     * @param uuids
     * @param xmiids
     * @param numberOfLevels
     * @param hint
     * @param force
     * @param loadOnlyArtifactInScope
     */
    public LoadRequest(IMDFModelAccess<?,?> database, Collection<String> uuids, Collection<String> xmiids, int numberOfLevels, StrategyHint hint, boolean force, boolean loadOnlyArtifactInScope)
    {
        this._database = database;
        _config.setUuids(uuids);
        _config.setXmiids(xmiids);
        _config.setNumberOfLevels(numberOfLevels);
        // Besides storing the hint, this sets the scope load token, which is true only for a
        // model-load hint.
        _config.setHint(hint);
        this._force = force;
        _config.setLoadOnlyArtifactInScope(loadOnlyArtifactInScope);
    }
    
    public LoadRequest()
    {
    }
    
    /**
     * Builds a request with force off, uuids set to an immutable empty list rather than null, and
     * levels left at 0. Only artifacts in scope are loaded.
     */
    public static LoadRequest loadCompositeTree(IMDFModelAccess<?,?> database, Collection<String> xmiids)
    {
        LoadRequest loadRequest = new LoadRequest();
        loadRequest.setDatabase(database);
        loadRequest.setForce(false);
        loadRequest.setHint(StrategyHint.LOAD_COMPOSITE_TREE);
        loadRequest.setXmiids(xmiids);
        loadRequest.setUuids(Collections.emptyList());
        return loadRequest;
    }
    
    
    /**
     * @return the force
     */
    public boolean isForce()
    {
        return _force;
    }

    /**
     * @param force the force to set
     */
    public void setForce(boolean force)
    {
        this._force = force;
    }

    /**
     * @return the hint
     */
    public StrategyHint getHint()
    {
        return _config.getHint();
    }

    /**
     * @param hint the hint to set
     */
    public void setHint(StrategyHint hint)
    {
        // This overwrites any scope load token value set earlier, so call setUseScopeLoadToken
        // after setHint, never before.
        _config.setHint(hint);
    }
    
    public boolean isLoadModelRequest()
    {
        // Requires a hint. When none is set, getHint() returns null and this throws
        // NullPointerException.
        return this.getHint().isLoadModel();
    }

    /**
     * @return the number of levels to load
     */
    public int getNumberOfLevels()
    {
        return _config.getNumberOfLevels();
    }

    /**
     * @param numberOfLevels the numberOfLevels to set
     */
    public void setNumberOfLevels(int numberOfLevels)
    {
        _config.setNumberOfLevels(numberOfLevels);
    }


    /**
     * @return Trees at these xmiids will be ignored at loading the numberOfLevels from the xmiids
     */
    public Collection<String> getTreesToIgnoreXmiids()
    {
        // Null unless set, since neither constructor fills it.
        return _config.getTreesToIgnoreXmiids();
    }

    /**
     * @param treesToIgnoreXmiids Trees at these xmiids will be ignored at loading the numberOfLevels from the xmiids
     */
    public void setTreesToIgnoreXmiids(Collection<String> treesToIgnoreXmiids)
    {
        _config.setTreesToIgnoreXmiids(treesToIgnoreXmiids);
    }

    
    
    /**
     * @return the xmiids
     */
    public Collection<String> getXmiids()
    {
        // Returns the collection exactly as it was passed in, with no copy, so later changes by
        // the caller show through.
        return _config.getXmiids();
    }

    /**
     * @param xmiids the xmiids to set
     */
    public void setXmiids(Collection<String> xmiids)
    {
        _config.setXmiids(xmiids);
    }
    
    /**
     * @return the uuids
     */
    public Collection<String> getUuids()
    {
        return _config.getUuids();
    }

    /**
     * @param uuids the uuids to set
     */
    public void setUuids(Collection<String> uuids)
    {
        _config.setUuids(uuids);
    }
    
    /**
     * @return the database
     */
    public IMDFModelAccess<?,?> getDatabase()
    {
        return _database;
    }

    /**
     * @param database the database to set
     */
    public void setDatabase(IMDFModelAccess<?, ?> database)
    {
        this._database = database;
    }

    /**
     * @return the loadOnlyArtifactInScope
     */
    public boolean isLoadOnlyArtifactInScope()
    {
        return _config.isLoadOnlyArtifactInScope();
    }

    /**
     * @param loadOnlyArtifactInScope the loadOnlyArtifactInScope to set
     */
    public void setLoadOnlyArtifactInScope(boolean loadOnlyArtifactInScope)
    {
        _config.setLoadOnlyArtifactInScope(loadOnlyArtifactInScope);
    }

    /**
     * @return flag indicating if loading is undoable
     */
    public boolean isUndoable()
    {
        return _undoable;
    }

    /**
     * @param undoable flag indicating if loading is undoable
     */
    public void setUndoable(boolean undoable)
    {
        this._undoable = undoable;
    }

    /**
     * @return flag indicating if local changes are ignored. Default is not to ignore.
     */
    public boolean isIgnoreLocalChanges()
    {
        return _config.isIgnoreLocalChanges();
    }

    /**
     * @param ignoreLocalChanges flag indicating if local changes are ignored. Default is not to ignore.
     */
    public void setIgnoreLocalChanges(boolean ignoreLocalChanges)
    {
        _config.setIgnoreLocalChanges(ignoreLocalChanges);
    }

    public void setSkipRequiredCheck(boolean skip)
    {
        _skipRequiresCheck = skip;
    }
    
    /**
     * The matching setter is setSkipRequiredCheck.
     */
    public boolean isSkipRequiresCheck()
    {
        return _skipRequiresCheck;
    }

    /**
     * Null unless set.
     */
    public String getActivateScopeUuid()
    {
        return _activateScopeUuid;
    }

    public void setActivateScopeUuid(String activateScopeUuid)
    {
        _activateScopeUuid = activateScopeUuid;
    }

    public boolean isUseScopeLoadToken()
    {
        return _config.isUseScopeLoadToken();
    }

    /**
     * The next setHint call replaces this value.
     */
    public void setUseScopeLoadToken(boolean useScopeLoadToken)
    {
        _config.setUseScopeLoadToken(useScopeLoadToken);
    }
    
    /**
     * Sets the initial load flag that marks if this request initializes the content of the model access
     * @param initialLoad
     */
    public void setInitialLoad(boolean initialLoad)
    {
        _initialLoad = initialLoad;
    }
    
    /**
     * Checks if this request is an initial load request
     * @return
     */
    public boolean isInitialLoad()
    {
        return _initialLoad;
    }
}
