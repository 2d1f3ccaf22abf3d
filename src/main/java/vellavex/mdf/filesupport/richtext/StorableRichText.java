/*
 * Bundles a rich text with the attribute key and the owner UUID it was created with; all three are
 * fixed at construction and only read afterwards.
 */
package vellavex.mdf.filesupport.richtext;

import ru.jallezo.mdf.impl.AttributeKey;
import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Holds a rich text together with the attribute key and the UUID of its owner.
 *
 *
 */
public class StorableRichText {

	private String _ownerUUID;

	private AttributeKey _attributeKey;

	private MDFRichText _richText;

	public StorableRichText(MDFRichText richText, AttributeKey attributeKey, String ownerUUID) {

		_richText = richText;
		_ownerUUID = ownerUUID;
		_attributeKey = attributeKey;
	}

	public String getOwnerUUID() {

		return _ownerUUID;
	}

	/**
	 * Not stored here: the UUID is read from the rich text on each call, so a null rich text makes
	 * this and toString throw a NullPointerException.
	 */
	public String getRichTextUUID() {

		return _richText.getUUID();
	}

	public MDFRichText getRichText() {

		return _richText;
	}

	public AttributeKey getAttributeKey() {

		return _attributeKey;
	}

	/**
	 * Also pulls the file id from the rich text, so the text reflects the rich text's state at the
	 * moment it is printed.
	 */
	@Override
	public String toString() {

		return String.format("RichText: attribute: -> %s, uuid -> %s, fileId -> %s, owner uuid -> %s", _attributeKey,
				getRichTextUUID(), getRichText().getFileId(), getOwnerUUID());
	}
}
