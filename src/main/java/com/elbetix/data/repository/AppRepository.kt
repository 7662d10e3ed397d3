/*
 * Wraps each ApiService fetch in a suspend function that returns a Kotlin Result instead of
 * throwing. Every method follows the same path: it calls the matching ApiService method, wraps the
 * value with Result.success, and turns any Exception from that call into Result.failure holding
 * the exception. The class keeps no state besides the ApiService it is given, so the methods can
 * be called in any order.
 */
package com.elbetix.data.repository

import com.elbetix.data.model.AdmitCard
import com.elbetix.data.model.ExamResult
import com.elbetix.data.model.Job
import com.elbetix.data.model.Note
import com.elbetix.data.network.ApiService

/**
 * The injected ApiService is the only data source, and nothing here caches or retries results.
 */
class AppRepository(private val apiService: ApiService) {

    suspend fun getLatestJobs(): Result<List<Job>> {
        // Catching Exception makes network and parsing errors reach callers as a failed Result, so
        // callers read isSuccess or getOrElse instead of using try blocks.
        return try {
            Result.success(apiService.getLatestJobs())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getStudyNotes(): Result<List<Note>> {
        return try {
            Result.success(apiService.getStudyNotes())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getResults(): Result<List<ExamResult>> {
        return try {
            Result.success(apiService.getResults())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

  suspend fun getAdmitCards(): Result<List<AdmitCard>> {
    return try {
        Result.success(apiService.getAdmitCards())
    } catch (e: Exception) {
        Result.failure(e)
    }
}
  /**
   * The url goes to ApiService unchanged, with no check here, so any error it triggers surfaces as
   * Result.failure.
   */
  suspend fun getJobDetail(url: String): Result<com.elbetix.data.model.JobDetail> {
        return try {
            Result.success(apiService.getJobDetail(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    /**
     * Returns a single response object rather than a list.
     */
    suspend fun getDholpurNews(): Result<com.elbetix.data.model.DholpurNewsResponse> {
        return try {
            Result.success(apiService.getDholpurNews())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
suspend fun getPyqs(): Result<List<com.elbetix.data.model.PyqItem>> {
        return try {
            Result.success(apiService.getPyqs())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
 suspend fun getAdmissions(): Result<List<com.elbetix.data.model.Admission>> {
        return try {
            Result.success(apiService.getAdmissions())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
suspend fun getAnswerKeys(): Result<List<com.elbetix.data.model.AnswerKey>> {
    return try {
        Result.success(apiService.getAnswerKeys())
    } catch (e: Exception) {
        Result.failure(e)
    }
}
   /**
    * Like getDholpurNews and getSjeUpdates, this returns one response object, not a list.
    */
   suspend fun getHteUpdates(): Result<com.elbetix.data.model.HteUpdatesResponse> {
        return try {
            Result.success(apiService.getHteUpdates())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
 suspend fun getSjeUpdates(): Result<com.elbetix.data.model.SjeUpdatesResponse> {
        return try {
            Result.success(apiService.getSjeUpdates())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
