/*
 * RandomBase that gets its implementation from a RandomHolder built with 5 and casts the held
 * value to Random on each getImpl call.
 */
package unnamed;

import java.util.Random;

public final class RandomHolderScope extends RandomBase {
  public final RandomHolder randomHolder;

  public RandomHolderScope() {
    super();

    byte randomHolderCount = 5;
    RandomHolder randomHolderRaw = new RandomHolder(randomHolderCount);
    randomHolder = randomHolderRaw;
  }


  @Override
  public final Random getImpl() {
    Object randomObj = randomHolder.get();
    randomObj.getClass();
    return (Random) randomObj;
  }
}
