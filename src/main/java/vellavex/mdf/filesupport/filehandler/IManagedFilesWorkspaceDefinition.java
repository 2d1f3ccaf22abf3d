package vellavex.mdf.filesupport.filehandler;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

/**
 * Marker for managed file definitions belonging to the workspace.
 */
@Keep
@KeepPublicProtectedClassMembers
public interface IManagedFilesWorkspaceDefinition extends IDefaultManagedFilesDefinition {

}
