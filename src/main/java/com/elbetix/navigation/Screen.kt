/*
 * Lists the app's navigation destinations as singletons of one sealed class, each carrying the
 * route pattern the navigation graph registers. Braced segments such as {title} are arguments.
 * Destinations that take arguments add createRoute, which fills the pattern to give the concrete
 * path passed to navigate. Destinations without braces are navigated to by their route as it
 * stands.
 */
package com.elbetix.navigation

import android.net.Uri

/**
 * Because the class is sealed, every destination is one of the objects below, so a when over
 * Screen can be exhaustive.
 */
sealed class Screen(val route: String) {
    object Splash : Screen("splash")
    object Login : Screen("login")
    object Signup : Screen("signup")
    object Home : Screen("home")
    object Profile : Screen("profile")

    /**
     * These plain helpers insert the argument verbatim, so it has to be a single path segment;
     * JobDetail encodes its id, which may hold "/" (navigation decodes it again).
     */
    object JobList : Screen("job_list/{title}") {
        /**
         * Example: createRoute("SSC") gives job_list/SSC, which matches job_list/{title} with
         * title = SSC.
         */
        fun createRoute(title: String) = "job_list/$title"
    }
    object JobDetail : Screen("job_detail/{id}") {
        /**
         * Example: id a/b becomes job_detail/a%2Fb, a single segment that fills {id}.
         */
        fun createRoute(id: String) = "job_detail/${Uri.encode(id)}"
    }
    object AdmitCardList : Screen("admit_card_list/{title}") {
        fun createRoute(title: String) = "admit_card_list/$title"
    }
    object ResultList : Screen("result_list/{title}") {
        fun createRoute(title: String) = "result_list/$title"
    }
    object BoardResults : Screen("board_results")
    object AnswerKeysList : Screen("answer_keys_list")
    object AdmissionsList : Screen("admissions_list")
    object UpdatesList : Screen("updates_list")
    object DholpurNews : Screen("dholpur_news")
    object AiChat : Screen("ai_chat")
    object PrivacyPolicy : Screen("privacy_policy")
    object TermsOfService : Screen("terms_of_service")
    object About : Screen("about")
    object ContactUs : Screen("contact_us")
    object Faq : Screen("faq")

    object PdfReader : Screen("pdf_reader/{url}/{title}") {
        fun createRoute(url: String, title: String): String {
            // Uri.encode turns '/' into %2F and spaces into %20, which navigation's Uri.decode undoes.
            val encodedUrl = Uri.encode(url)
            // The title is encoded too, so a title like "Admit Card" travels as Admit%20Card.
            val encodedTitle = Uri.encode(title)
            // Segments follow the pattern's order, url then title; swapping them would hand each
            // argument the other's value.
            return "pdf_reader/$encodedUrl/$encodedTitle"
        }
    }

    // Generic WebView for external URLs
    object WebView : Screen("webview/{url}/{title}") {
        /**
         * Same encoding as PdfReader; only the route prefix differs, so both routes carry a url
         * and title in the same form.
         */
        fun createRoute(url: String, title: String): String {
            val encodedUrl = Uri.encode(url)
            val encodedTitle = Uri.encode(title)
            return "webview/$encodedUrl/$encodedTitle"
        }
    }

    object Pyqs : Screen("pyqs")
    object NoteList : Screen("note_list/{title}") {
        /**
         * Example: createRoute("Science") gives note_list/Science.
         */
        fun createRoute(title: String) = "note_list/$title"
    }
    object SourceVerification : Screen("source_verification")

    object MockTests : Screen("mock_tests")
    object OmrSimulator : Screen("omr_simulator")
    object SyllabusTracker : Screen("syllabus_tracker")
    object ExamCalendar : Screen("exam_calendar")
    object EligibilityChecker : Screen("eligibility_checker")

    object RailwayHub : Screen("railway_hub")
    object DigiLocker : Screen("digilocker")
    object SmartScanner : Screen("smart_scanner")
    object AIEvaluator : Screen("ai_evaluator")
    object StateUniversities : Screen("state_universities")
    object Scholarships : Screen("scholarships")
    object GovtPortals : Screen("govt_portals")
    object MapQuiz : Screen("map_quiz")
    object CivilServices : Screen("civil_services")
    object DiplomaHub : Screen("diploma_hub")
    object ItiHub : Screen("iti_hub")

    // Sub-Category Hubs
    object ServicesHub : Screen("services_hub")
    object KioskTools : Screen("kiosk_tools")
    object SchoolTests : Screen("school_tests")
    object OfflineForms : Screen("offline_forms")

    object PdfTools : Screen("pdf_tools")
    object ResumeMaker : Screen("resume_maker")
    object CardCropper : Screen("card_cropper")

    object CommunityForum : Screen("community_forum")
    object CurrentAffairs : Screen("current_affairs")
    object Schemes : Screen("schemes")
}
