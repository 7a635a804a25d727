/*
 * Abstract ReflectiveProperty subclass whose constructor forwards its five arguments unchanged to
 * the superclass.
 */
package unnamed;

public abstract class CallableReferenceBase extends ReflectiveProperty {

   public CallableReferenceBase(Object obj, Class cls, String name, String version, int i) {
      super(obj, cls, name, version, i);
   }
}
