/*
 * Declares the HTTP GET endpoints the app reads through Retrofit. Each method is a suspend
 * function, so it must be called from a coroutine, and the response body is converted into the
 * declared return type. Paths are relative and resolve against the base URL of the Retrofit
 * instance.
 */
package com.elbetix.data.network

import com.elbetix.data.model.Admission
import com.elbetix.data.model.AdmitCard
import com.elbetix.data.model.AnswerKey
import com.elbetix.data.model.AppVersion
import com.elbetix.data.model.DholpurNewsResponse
import com.elbetix.data.model.ExamResult
import com.elbetix.data.model.HteUpdatesResponse
import com.elbetix.data.model.Job
import com.elbetix.data.model.JobDetail
import com.elbetix.data.model.Note
import com.elbetix.data.model.PyqItem
import com.elbetix.data.model.SjeUpdatesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    @GET("api/jobs")
    suspend fun getLatestJobs(): List<Job>

    @GET("api/dholpur-news")
    suspend fun getDholpurNews(): DholpurNewsResponse

    /**
     * Retrofit percent-encodes the argument into a url= query parameter, so a full link passes
     * through intact.
     */
    @GET("api/job-detail")
    suspend fun getJobDetail(@Query("url") url: String): JobDetail

    @GET("api/admit-cards")
    suspend fun getAdmitCards(): List<AdmitCard>

    @GET("api/results")
    suspend fun getResults(): List<ExamResult>

    @GET("api/answer-keys")
    suspend fun getAnswerKeys(): List<AnswerKey>

    @GET("api/pyqs")
    suspend fun getPyqs(): List<PyqItem>

    @GET("api/notes")
    suspend fun getStudyNotes(): List<Note>

    @GET("api/admissions")
    suspend fun getAdmissions(): List<Admission>

    @GET("api/admissions/hte-updates")
    suspend fun getHteUpdates(): HteUpdatesResponse

    @GET("api/scholarships/sje-updates")
    suspend fun getSjeUpdates(): SjeUpdatesResponse

    /**
     * This path has no api/ prefix, so it is fetched as a plain file path under the base URL.
     */
    @GET("app-version.json")
    suspend fun getAppVersion(): AppVersion
}
