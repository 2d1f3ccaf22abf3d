package vi.mdf.nodsl.modeling;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Hilfsschnittstelle, um in generischer Umgebung auch ohne
 * Casts problemlos auf Feature für MDFObjects in MDFObjectContainerBeans zugreifen zu
 * können
 *
 */
public interface ITwoMDFObjectsBean {

    /**
     * The two objects are told apart by position only; what each means is up to the bean.
     */
    MDFObject getMdfObject1();
    
    MDFObject getMdfObject2();
    
}
