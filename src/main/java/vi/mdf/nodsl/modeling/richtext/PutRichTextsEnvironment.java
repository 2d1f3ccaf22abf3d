package vi.mdf.nodsl.modeling.richtext;

import vellavex.mdf.filesupport.richtext.RestoredRichTextData;
import vellavex.mdf.filesupport.richtext.StorableRichText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/** 
 * Environment for the bunch method to put storable.
 *
 */
public class PutRichTextsEnvironment {

	private Collection<StorableRichText> _toStore;
	private boolean _keepFileId;
	private Map<String, Map<String, RestoredRichTextData>> _fromPlainTextRestoredRichTexts;
	private String _modelName;
	private boolean _restoreRichTextFromPlainText;
	/**
	 * The outermost packages and the model name stay null unless their setters are called.
	 */
	private MDFOutermostPackage _outermostPackageOfInitModel;
	private MDFOutermostPackage _externalOutermostForRichTextRepair;
	/**
	 * Set in the initializer rather than the constructor, so buildEmpty also yields true.
	 */
	private boolean _updateRestoredRichtextOwner = true;
	
	/**
	 * @param toStore storable richtexts to put
	 */
	public PutRichTextsEnvironment(Collection<StorableRichText> toStore)
	{	
		// Held by reference, not copied, so later changes by the caller are visible here.
		this._toStore = toStore;
		// Defaults: the file id is replaced and restoring from plain text is attempted.
		this._keepFileId = false;
		this._restoreRichTextFromPlainText = true;
		// Never null, and handed by reference to every restore environment built from this one, so
		// restorations recorded there accumulate in this map.
		this._fromPlainTextRestoredRichTexts = new HashMap<>();
	}
	
	public Collection<StorableRichText> getToStore() { return this._toStore; }
	
	/**
	 * @param model the base Model
	 * @return this
	 */
	public PutRichTextsEnvironment setOutermostOfInitModel(MDFOutermostPackage model)
	{
		// Setters return this so calls can be chained after the constructor or buildEmpty.
		this._outermostPackageOfInitModel = model;
		return this;
	}
	
	public MDFOutermostPackage getOutermostOfInitModel() { return this._outermostPackageOfInitModel; }
	
	/**
	 * @param keepFileId true to keep the old rls file id and not change it to the new one!
	 * @return this
	 */
	public PutRichTextsEnvironment setKeepFileId(boolean keepFileId)
	{
		this._keepFileId = keepFileId;
		return this;
	}
	
	public boolean isKeepFileId() { return this._keepFileId; }
	
	public Map<String, Map<String, RestoredRichTextData>> getFromPlainTextRestoredRichTexts() { return this._fromPlainTextRestoredRichTexts; }
	
	
	/**
	 * @param model the external model to use as a source for rich text repair. 
	 * @return this
	 */
	public PutRichTextsEnvironment setExternalOutermostForRichTextRepair(MDFOutermostPackage model)
	{
		this._externalOutermostForRichTextRepair = model;
		return this;
	}

	public MDFOutermostPackage getExternalOutermostForRichTextRepair() { return this._externalOutermostForRichTextRepair; }
	
	/**
	 * @return a new empty environment
	 */
	public static PutRichTextsEnvironment buildEmpty()
	{
		// Backed by a mutable ArrayList, so storables can still be added through getToStore.
		return new PutRichTextsEnvironment(new ArrayList<>());
	}

	/**
	 * @param modelName the name of the currently transformed model. This will be used to restore linked plaintext richtexts.
	 * @return this
	 */
	public PutRichTextsEnvironment setModelName(String modelName) {
		this._modelName = modelName;
		return this;
	}
	
	public String getModelName() {
		return this._modelName;
	}

	/**
	 * @param restoreRichTextFromPlainText true if it shall try to restore the richtexts from plain text, false otherwise.
	 */
	public PutRichTextsEnvironment setRestoreRichTextFromPlainText(boolean restoreRichTextFromPlainText) {
		this._restoreRichTextFromPlainText = restoreRichTextFromPlainText;
		return this;
	}

	public boolean isRestoreRichTextFromPlainText() { return this._restoreRichTextFromPlainText; }
	
	/**
	 * @param updateRestoredOwner true if we want to update the owner of an restored richtext, false otherwise.
	 */
	public PutRichTextsEnvironment setUpdateRestoredRichtextOwner(boolean updateRestoredOwner) {
		this._updateRestoredRichtextOwner = updateRestoredOwner;
		return this;
	}
	  
	public boolean getUpdateRestoredRichtextOwner() { return this._updateRestoredRichtextOwner; }
}
