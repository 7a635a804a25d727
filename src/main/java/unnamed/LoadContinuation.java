/*
 * Suspension frame for ReflectiveLoader.instantiateAll, keeping the owner, context, iterator, last
 * result and label across suspensions. On resume it stores the result, sets the label's sign bit,
 * and re-enters instantiateAll with null first arguments and this frame.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

public final class LoadContinuation extends CoroutineFrame {

   public LoaderHost owner;
   public Context context;
   public Iterator iterator;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) throws ClassNotFoundException, IllegalAccessException,
           InstantiationException, NoSuchMethodException, InvocationTargetException {
      this.result = result;
      // Marks the frame as resumed before re-entering the loader
      this.label |= Integer.MIN_VALUE;
      return ReflectiveLoader.instantiateAll(null, null, this);
   }

   public LoadContinuation(CoroutineCallback completion) {
      super(completion);
   }
}
