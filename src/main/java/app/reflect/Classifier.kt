package app.reflect

/** A classifier declaration. */
interface Classifier<out T : Any?> : Declaration, Annotated {
    /**
     * Redeclared here so hashCode is part of the classifier contract alongside describe.
     */
    override fun hashCode(): Int

    fun describe(): String
}
