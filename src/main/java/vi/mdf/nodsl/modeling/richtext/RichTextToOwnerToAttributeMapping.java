package vi.mdf.nodsl.modeling.richtext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Mapping data container hold the rich texts to different owners and their attribute keys,
 * under which those rich text objects can be found.
 *
 */
public final class RichTextToOwnerToAttributeMapping {

	private Map<String, List<OwnerToAttributeMapping>> _map = new HashMap<>();
	
	public RichTextToOwnerToAttributeMapping() {
	}

	/**
	 * Adds the given richTexts mapping to the map.
	 * @param richTextUUID the uuid of the rich text.
	 * @param ownerToAttributeMapping the ownerToAttributeMapping container class.
	 */
	public void add(String richTextUUID, OwnerToAttributeMapping ownerToAttributeMapping) {
		// Duplicates are not filtered: adding the same mapping twice lists it twice.
		_map.computeIfAbsent(richTextUUID, k -> new ArrayList<>()).add(ownerToAttributeMapping);
	}
	
	/**
	 * Replace all mappings with the given richTextUUID with the new mappings.
	 * @param richTextUUID the uuid of the rich text.
	 * @param ownerToAttributeMappings the new owners to update to.
	 */
	public void replaceAll(String richTextUUID, List<OwnerToAttributeMapping> ownerToAttributeMappings) {
		// Replaces rather than merges, and stores the given list itself, so later changes to it
		// show here; passing null makes hasMapping false for that uuid.
		_map.put(richTextUUID, ownerToAttributeMappings);		
	}
	
	
	/**
	 * @param richText the rich text to test mapping for.
	 * @return true if the map has a mapping for the richText.
	 */
	public boolean hasMapping(MDFRichText richText) {
		// richText must not be null.
		return hasMapping(richText.getUUID());
	}
	
	/**
	 * @param richTextUuid the uuid of the richText to test mapping for.
	 * @return true if the map has a mapping for the richText.
	 */
	public boolean hasMapping(String richTextUuid) {
		// A key holding an empty list still counts as mapped; only an absent or null-valued key
		// gives false.
		if(_map.get(richTextUuid) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Gets all the mappings of the richTextUuid to the owner
	 * @param richTextUuid the uuid of the rich text. 
	 * @return The list of mappings of this rich text. If the map contains no such rich text it returns null.
	 */
	public List<OwnerToAttributeMapping> get(String richTextUuid) {
		// Returns the stored list itself, so changes to it alter this mapping.
		return _map.get(richTextUuid);
	}
	
	/**
	 * Removes the entry from the map.
	 */
	public void remove(String richTextUUID) {
		_map.remove(richTextUUID);
	}

}
