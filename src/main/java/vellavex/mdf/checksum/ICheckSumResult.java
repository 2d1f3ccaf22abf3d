/*
 * Batch checksum result listing auto-layout diagrams whose variant does not exist.
 */
package vellavex.mdf.checksum;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

public interface ICheckSumResult
{
   Collection<MDFObject> getAutoLayoutDiagramsForNoneExistingVariant();

}
