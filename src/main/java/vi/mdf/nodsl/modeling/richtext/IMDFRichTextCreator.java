package vi.mdf.nodsl.modeling.richtext;

import java.util.Map;

import org.w3c.dom.Document;

import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Interface to class creating init richtext object. 
 * 
 * In addition (and if not present, preexisting) files, index meta information etc. will be stored on disk.
 * 
 * Afterwards only checksum simply refers to inser specifics.
 */
public interface IMDFRichTextCreator {
	/**
	 * Parameter identifying on which preexisting file RichText creation will be based on
	 */
	public static final String IS_HTML_PREVIEW_FILE_IDENTIEFIER = "htmlPreviewFile";

	/** Simple creation method letting resource be transferred within document xml */
	MDFRichText createMDFRichText(Document document, boolean fullyIndexedSearch);

	/** Creation method letting some resources be transferred within document, simultaneously others be staged */
	MDFRichText createMDFRichText(Document document, Map<String, byte[]> resources, boolean fullyIndexedSearch);
	
	/** Creation method using preexisting file */
	MDFRichText createMDFRichText(Document document, String fileName, String md5CheckSum, boolean fullyIndexedSearch);

	/** Creation method using preexisting file, simultaneously other resources beside the preview file be staged */
	MDFRichText createMDFRichText(Document document, Map<String, byte[]> resources, String fileName, String md5CheckSum, boolean fullyIndexedSearch);
	
	/**
	 * Builds a rich text from raw ODT bytes together with named style resources.
	 */
	MDFRichText createFromODT(byte[] odtResource, Map<String, byte[]> styles, boolean fullyIndexedSearch);
	
	/**
	 * Same as the three-argument form, but the caller states whether the document was just
	 * created; the other overload leaves that choice to the implementation.
	 */
	MDFRichText createFromODT(byte[] odtResource, Map<String, byte[]> styles, boolean fullyIndexedSearch, boolean isDocumentJustCreated);
	
	/** Copy method to (inter alia) duplicate preexisting richtext stored on disk */
	MDFRichText copyMDFRichText(MDFRichText original);
	
	/**
	 * Turns a plain expression string into a rich text.
	 */
	MDFRichText convertExpressionToRichText(String expression);
	
	/**
	 * preserveWhiteSpace decides whether whitespace in the expression is kept.
	 */
	MDFRichText convertExpressionToRichText(String expression, boolean preserveWhiteSpace);

	/**
	 * Returns a rich text without content.
	 */
	MDFRichText createEmptyRichText();
}
