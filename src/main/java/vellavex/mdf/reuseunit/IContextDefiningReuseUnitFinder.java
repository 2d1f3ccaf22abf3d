package vellavex.mdf.reuseunit;

import ru.jallezo.mdf.ext.MDFReuseUnit;

/**
 * This interface can be used to define for a boundary integration the correct context.
 */
public interface IContextDefiningReuseUnitFinder {

   /**
    * Return the most suitable context defining reuse unit for the passed boundary integrations.
    *
    * @param boundaryIntegration boundary integration whose context is to be detected
    *
    * @return reuse unit of the boundary.
    */
   MDFReuseUnit getContextDefiningReuseUnit(MDFReuseUnit boundaryIntegration);
}
