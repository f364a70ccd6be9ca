package app.meeting

import retrofit2.HttpException

/**
 * Passes [HttpException]s through and maps every other [Throwable] to null.
 */
object HttpErrorFilter : Function1<Throwable, Throwable?>
{
    /**
     * Returns null for every non-HTTP error, so the caller treats those as absent.
     */
    override fun invoke(it: Throwable): Throwable?
    {
        return it as? HttpException
    }
}
