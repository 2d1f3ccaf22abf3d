package vi.mdf.nodsl.modeling;

import vellavex.mdf.creation.IMDFObjectCreator;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import java.util.Objects;

import ru.jallezo.mdf.ext.MDFObject;

@Keep
@KeepPublicProtectedClassMembers
public class MDFDynamicJavaBeanProxy {

    @Keep
    @KeepPublicProtectedClassMembers
    public static abstract class AbstractMDFBean {

        /**
         * Stays null until initialize is called; until then getMDFObject returns null and events
         * are dropped.
         */
        private IDynamicMDFObject<?> _proxy;

        /**
         * Defaults to toString, so a subclass that overrides neither gets Object's class-and-hash
         * text as its name.
         */
        public String getName() {
            return toString();
        }

        /**
         * Before initialize this does nothing, so no listener hears about changes made during
         * construction.
         */
        protected final void firePropertyChanged(String featureName, Object oldValue, Object newValue) {
            if (_proxy != null) {
                _proxy.firePropertyChanged(featureName, oldValue, newValue);
            }
        }

        /**
         * @return das Proxy-MDFObject dieses Beans, oder <code>null</code>, solange es nicht initialisiert ist
         */
        protected final MDFObject getMDFObject() {
            return _proxy;
        }

        /**
         * Löscht das Element. Die Funktionalität ist mit der normalen {@link MDFObject#mdfDelete()}-Operation
         * äquivalent. Implementierungen sollten sie entsprechend überschreiben. Standardmäßig ist
         * die Methode nicht unterstützt.
         *
         * @throws UnsupportedOperationException
         */
        public void delete() {
            throw new UnsupportedOperationException();
        }

        /**
         * Rejects null. A second call replaces the proxy, and later events go only to the new one.
         */
        public final void initialize(IDynamicMDFObject<?> proxy) {
            this._proxy = Objects.requireNonNull(proxy, "proxy");
        }

    }

    @Keep
    @KeepPublicProtectedClassMembers
    public interface IDynamicMDFObject<T> extends MDFObject, IDynamicProxyElement {

        T getBean();

        /**
         * Instruction to send an element-created event for this proxy.
         */
        void fireElementCreated();

        /**
         * Notifies the event subscribers about the change of a generic property
         */
        void firePropertyChanged(String qualifiedName, Object oldValue, Object newValue);

    }

    /**
     * Hilfsmethode, um ein dynamisches mdf-Proxy-Element unterhalb von <code>parent</code>
     * zu dem übergebenen Bean zu erzeugen.
     */
    public static <T extends AbstractMDFBean> IDynamicMDFObject<T> create(MDFObject parent, T bean) {
        // parent must not be null and must have an outermost package; creating the proxy is left
        // to that package's creator.
        IMDFObjectCreator mdfObjectCreator = parent.mdfGetOutermostPackage().getMDFObjectCreator();
        return mdfObjectCreator.createProxiedMDFObject(parent, bean);
    }

}
