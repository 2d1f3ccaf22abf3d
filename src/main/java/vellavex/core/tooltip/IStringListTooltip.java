package vellavex.core.tooltip;

import java.util.List;

/**
 * A list of strings to show in a tooltip.
 */
public interface IStringListTooltip extends ITooltip {

	/**
	 * Returns an ordered List, unlike the Collection of the object list tooltip.
	 */
	List<String> getStrings();
}
