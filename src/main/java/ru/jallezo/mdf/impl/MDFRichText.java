package ru.jallezo.mdf.impl;

import vellavex.utilities.Pair;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;
import vi.status.nodsl.base.IResultStatus;

/**
 * Rich text content is handled as a map from entry names to bytes. The constants below are the
 * entry names used as map keys.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFRichText
{
	public static final String CONTENT_XML = "content.xml";
	public static final String STYLES_XML = "styles.xml";
	public static final String META_XML = "meta.xml";
	public static final String MANIFEST = "META-INF/manifest.xml";
	public static final String MIMETYPE = "mimetype";
	// The HTML preview files are marked with the following file paths.
	public static final String HTML_PREEVIEW_CONTENT_DIRECTORY = "preeviewHTML/";
	public static final String HTML_CONTENT_DOCUMENT = "document.html";
	/**
	 * This literal is not the two constants above joined, because it contains a double slash.
	 * Lookups must use it exactly as written.
	 */
	public static final String HTML_PREEVIEW_CONTENT_DOCUMENT = "preeviewHTML//document.html";
	public static final String RICHTEXT_PROPERTIE_FILE = "richtext.properties";
	/**
	 * These files shall not be converted to XHTML and are ignored.
	 */
	public static final Set<String> IGNORED_ODT_CONTENTS = ((Supplier<Set<String>>) () -> {
		// The supplier runs once when the interface is initialized. The resulting set is
		// unmodifiable, so add throws UnsupportedOperationException.
		final Set<String> ignored = new HashSet<>();
		// The set mixes directory names and file names. content.xml, meta.xml and the manifest are
		// not in it, so they are not ignored.
		ignored.add("Thumbnails");
		ignored.add("Configurations2");
		ignored.add(STYLES_XML);
		ignored.add("settings.xml");
		ignored.add(MIMETYPE);
		return Collections.unmodifiableSet(ignored);
	}).get();

	public String getPlainText();

	/**
	 * This method will return the plain text that that is the content.xml file, null if not available. setPropertiesFile() needs to be called for this method to be able to return the plain text.
	 */
	@Deprecated
	public String getPlainTextFromContentXML();

	public String getUUID();

	/**
	 * Interface members without a modifier are still public, the same as those declared public.
	 */
	MDFOutermostPackage getOutermostPackage();

	public String getFileId();

	public void setFileId(String fileId);

	public String getCheckSum();

	/**
	 * get the cached rich text if it is cached, or else, get from the storeroom if it's stored. null is returned if
	 * 1) it is not cached and it is not stored, 2) exception occurs while fetching from the storeroom.
	 */
	public Map<String,Pair<byte[],Boolean>> getAllRichTextContent(boolean force);

	public boolean isContentCached();

	public Map<String,byte[]> getRichTextContent();

	/**
	 * Read the storeroom headers and get the HTML preview content.
	 */
	public Map<String,byte[]> getHTMLPreviewContent();
	
	/**
	 * This is an overload of the method with the force flag.
	 */
	public Map<String,Pair<byte[],Boolean>> getAllRichTextContent();

	public byte[] getPropertiesFile();

	/**
	 * This method needs to be called as this property file is used for getting the plain text.
	 */
	public void setPropertiesFile(byte[] propertiesFile);

	/**
	 * Called during the construction of the object. Should not be used except for in the generated DSL-Classes, they must call it immediately after creating the instance !
	 * @param outermostPackage the outermost package should be only passed in a cycle-safe way, i.e. the outermost package should not derive from the current context (which would be a cycle). If it does, there is a corruption of the dederivation tree!
	 */
	public void setOutermostPackage(MDFOutermostPackage outermostPackage);

	public void setCheckSum(String checkSum);

	public boolean isPlainTextCompressed();

	public int getPlainTextUncompressedLength();

	/**
	 * An implementation may throw any of the XML parser or I/O exceptions, so callers must handle
	 * all three.
	 */
	public String getRichTextContentValue() throws ParserConfigurationException, SAXException, IOException;

	/**
	 * Read the RichText directly from the StoreRoom without cache.
	 */
	public IResultStatus<String> getRichTextContentDirectly(boolean skipStyleFiles);

	/**
	 * This method writes the content of the RichText in a small file suitable for the StoreRoom
	 */
	public void storeMDFRichText();

	void deleteHTMLPreviewFiles();

	byte[] getPlainTextBytes();

	public void storeContents(Map<String,byte[]> richTextContents, boolean createPreview);

	public void markRichTextAsCandidateForCleanup();

	/**
	 * Like ObjectSizeCalculator.getObjectSize but for the memory size of the actual contents
	 */
	public long calculateMemorySize();

	public boolean hasDirectFormats();

	public void setHasDirectFormats(boolean varValue);

	/**
	 * This takes no argument. The other two load-from-repository methods only read state.
	 */
	public void setIsLoadFromRepository();

	boolean isLoadFromRepositoryEnabled();

	public boolean isLoadFromRepository();
}
