/*
 * A UseCaseStatus that carries one unsupported UseCaseDescriptor. Equality, hash code and string
 * form all delegate to that descriptor, so two wrappers are equal exactly when their descriptors
 * are equal.
 */
package unnamed;

public final class UnsupportedUseCaseWrapper implements UseCaseStatus
{

	public final UseCaseDescriptor unsupportedUseCase;

	public UnsupportedUseCaseWrapper(UseCaseDescriptor unsupportedUseCase)
	{
		super();
		this.unsupportedUseCase = unsupportedUseCase;
	}

	@Override
	public final boolean equals(Object o)
	{
		// The same instance returns true at once. Otherwise the other object must be a wrapper
		// whose descriptor equals this one.
		if (this != o)
		{
			if (o instanceof UnsupportedUseCaseWrapper)
			{
				UnsupportedUseCaseWrapper unsupportedusecasewrapper = (UnsupportedUseCaseWrapper) o;
				if (unsupportedUseCase.equals(unsupportedusecasewrapper.unsupportedUseCase))
				{
					return true;
				}
			}
			return false;
		} else
		{
			return true;
		}
	}

	@Override
	public final int hashCode()
	{
		return unsupportedUseCase.hashCode();
	}

	@Override
	public final String toString()
	{
		return (new StringBuilder("UnsupportedUseCase(unsupportedUseCase=")).append(unsupportedUseCase).append(")").toString();
	}
}
