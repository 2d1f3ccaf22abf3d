/*
 * Maps an artefact's XMI id string to an ITooltip instance.
 */
package vellavex.core.tooltip;

public interface IArtefactTooltipProvider {

	ITooltip getTooltip(final String artefactXmiId);

}
