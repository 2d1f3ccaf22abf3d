package vellavex.mdf.dblayer;

/**
 The possible "reasons" that cause the dynamic load service to load objects into the model. In some cases, objects are
 loaded by the client (the hint is not used then) and in other use cases the model is loaded implicitly e.g. when another
 method is called by the client.

 While the dynamic load service is capable of taking some decisions on it's own about how many objects to load, in most
 cases the hint helps the dynamic load service to pre-load and unload the right objects.

 @see IDynamicLoadService#loadObjects(IMDFModelAccess, String, int, StrategyHint, IProgressMonitor)
 */
public enum StrategyHint
{
   /** Loads the complete composition tree of the given root object in the hint up to the given number of levels.<br> */
   LOAD_COMPOSITE_TREE(false),
   /** Additional roots that have been found in the fast-load algorithm */
   LOAD_ADDITIONAL_SCOPEROOTS(false),
   /** Loads the objects in the model that reuse the objects in the hint. */
   LOAD_REUSES_OUT_OF_SCOPE(false),
   /** Loads the objects in the hint with a given numberOfLevel in one step */
   LOAD_OBJECTS(false),
   /** Loads all artifacts of a concrete type **/
   LOAD_ALL_OF_TYPE(false),
   /** Loads all missing objects and all targets of the missing objects for the current scope */
   LOAD_OBJECTS_FOR_ACTIVE_SCOPE(true),
   /**
    * Loads the initial Model. This is only valid when Scopes are active and in this case all Artifacts for the initial Scope are loaded.
    */
   LOAD_INITIAL(true),

   /** Loads all targets of DELETEs  */
   LOAD_PROPAGATED_OBJECTS_TO_DELETE(false),
   /**
    * Each constant's argument sets isLoadModel(), so a new constant must pass it explicitly.
    */
   ;

	/** Name of the system property that controls whether the complete scope is always loaded */
	public static final String FORCE_LOAD_ENTIRE_SCOPE_FLAG = "forceLoadEntireScope";

	/**
	 * True only for LOAD_OBJECTS_FOR_ACTIVE_SCOPE and LOAD_INITIAL; false for every other hint.
	 */
	private final boolean _loadModel;

	private StrategyHint(final boolean t) {
		_loadModel = t;
	}

	public boolean isLoadModel() {
    return _loadModel;
   }

	/**
	 * @return the value of the system property "forceLoadEntireScope", {@code true} if it is not set
	 */
	public static boolean isForceLoadEntireScope(){
		// Any set value other than a case-insensitive "true" gives false, e.g. "yes" or "1" yields
		// false; only an unset property defaults to true.
		return Boolean.parseBoolean(System.getProperty(FORCE_LOAD_ENTIRE_SCOPE_FLAG, Boolean.TRUE.toString()));
	}


}
