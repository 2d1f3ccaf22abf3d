package vellavex.mdf;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

/**
 * Deprecated.
 * Replaced by {@link IOutermostPackageService}.
 * 
 */
@Deprecated
@Keep
@KeepPublicProtectedClassMembers
public interface IOutermostPackageCreationService {

    /**
     * Returns a new instance of the outermost package.
     * 
     * @return new instance
     */
    MDFOutermostPackage getOutermostPackage();
}
