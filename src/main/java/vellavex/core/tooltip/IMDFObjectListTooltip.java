package vellavex.core.tooltip;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Used to display a list of objects of a model.
 */
public interface IMDFObjectListTooltip extends ITooltip {

	/**
	 * Unlike IStringListTooltip, the content is model objects, not prepared display strings.
	 */
	Collection<MDFObject> getArtefacts();

}
