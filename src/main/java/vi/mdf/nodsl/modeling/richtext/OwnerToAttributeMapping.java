package vi.mdf.nodsl.modeling.richtext;

import ru.jallezo.mdf.impl.AttributeKey;

/**
 * Mapping container class holding a owner object uuid to an attributeKey of richtext. 
 * The attribute key in the given owner has this specific richtext as value.
 *
 */
public final class OwnerToAttributeMapping {

	/**
	 * Neither field is reassigned after construction; null arguments are stored as given.
	 */
	private String _ownerUuid;
	private AttributeKey _attributeKey;
	
	/**
	 * @param ownerUUID the uuid of the owner which should be a model object.
	 * @param attributeKey current key of this models attribute
	 */
	public OwnerToAttributeMapping(String ownerUUID, AttributeKey attributeKey) {
		this._ownerUuid = ownerUUID;
		this._attributeKey = attributeKey;
	}

	/**
	 * This is the owner's uuid, not the rich text's.
	 */
	public String getUuid() {
		return _ownerUuid;
	}

	public AttributeKey getAttributeKey() {
		return _attributeKey;
	}
}
