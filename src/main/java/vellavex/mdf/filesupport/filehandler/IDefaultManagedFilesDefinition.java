package vellavex.mdf.filesupport.filehandler;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import java.io.File;
import java.util.Collections;
import java.util.List;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Definition of the file class and the default files of a managed file handler.
 */
@Keep
@KeepPublicProtectedClassMembers
public interface IDefaultManagedFilesDefinition {

	/**
	 * Getter of the ancestor of the file objects managed by the file handler. All
	 * class members which are below this ancestor will be managed by the file
	 * handler.
	 *
	 * @return Ancestor file object class.
	 */
	Class<? extends MDFFile> getFileClass();

	/**
	 * @param mdfOutermostPackage outermostPackage to which the default files are
	 *                            assigned if required.
	 * @return List of all default managed files.
	 */
	default List<File> getDefaultFiles(MDFOutermostPackage mdfOutermostPackage) {

		// Handlers without default files need not override this. The returned empty list is
		// immutable, so callers must copy it before adding entries.
		return Collections.emptyList();
	}

}
