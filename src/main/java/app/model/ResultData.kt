package app.model

/**
 * What ResultCallback hands over; it reads none of its members.
 */
class ResultData
