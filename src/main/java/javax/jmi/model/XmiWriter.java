package javax.jmi.model;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;

import javax.jmi.reflect.RefPackage;

import org.xml.sax.SAXException;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRichText;

public interface XmiWriter {

	/**
	 * This writes either a whole package or a chosen collection of contents. The caller supplies
	 * the output stream.
	 */
	public void write(OutputStream ostr, RefPackage pkg);

	public void write(OutputStream ostr, Collection contents);

	/**
	 * @param mdfObj
	 *            The MDFObject for which the MDFRichText attributes should be
	 *            fetched
	 * @param aIncludeContent
	 *            if true all l3Diagram related stuff that is contained in the
	 *            MDFRichText is returned. Otherwise only relevant data is
	 *            returned.
	 * @return A map of MDFRichText attributes with their name as key.
	 */
	public Map<String, MDFRichText> getMDFRichTextAttributes(MDFObject mdfObj,
			boolean aIncludeContent) throws SAXException;
	
}
