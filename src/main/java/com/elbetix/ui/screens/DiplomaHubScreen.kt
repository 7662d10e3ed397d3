/*
 * Shows a two-language hub for diploma and vocational-training admissions, exam forms, results, an
 * eligibility lookup, a document checklist, portal links and FAQs. DiplomaHubScreen keeps all
 * screen state and static data under remember, then builds one LazyColumn. The middle section of
 * that column switches on activeTab, while the checklist, portals, FAQs and footer always follow
 * it. Notification entries are drawn by DiplomaNotifCard and portal links by OfficialLinkRow. Both
 * receive copiedLinkId and a setter for it, so the screen owns the single "last copied" marker
 * that every card reads. Most visible text is chosen at draw time from isHindi, so switching the
 * language only recomposes the text and never rebuilds the data lists.
 */
package com.elbetix.ui.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.util.AppUtils

/**
 * Entry composable for the hub. isHindi selects the language of nearly all text, and onBack goes
 * straight to the top bar's back icon. Every piece of state below is held with remember and no
 * keys. It lasts as long as this screen stays in composition, but it is not saved across activity
 * recreation, so the tab, the qualification, the open FAQs and the copy marker all start over
 * after recreation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiplomaHubScreen(isHindi: Boolean = false, onBack: () -> Unit) {
    // Read once here and passed into each DiplomaNotifCard, which hands it to AppUtils.openBrowser
    // together with that notification's URL when the portal button is tapped.
    val context = LocalContext.current
    // Passed down to both card types. Their copy buttons write the link text to the system
    // clipboard through it and then report an id back, which updates copiedLinkId.
    val clipboardManager = LocalClipboardManager.current

    // The tab row below only ever assigns its four fixed keys. Each of the four tab blocks in the
    // LazyColumn compares against exactly one of them, so any other value would show no tab
    // section while the shared sections further down still render.
    var activeTab by remember { mutableStateOf("admissions") } // admissions, eligibility, exams, results

    // 1. SCREEN STATE
    var selectedQual by remember { mutableStateOf("") }
    // Controls the qualification DropdownMenu. The OutlinedButton sets it to true, and it goes
    // back to false both on dismiss and right after an item is picked.
    var isQualDropdownExpanded by remember { mutableStateOf(false) }
    // Null until the first copy, then the id last reported by a copy button. Each notification
    // card compares it with its own id to tint its copy icon and show "Copied!". The notification
    // ids 1 to 10 are distinct across the three lists, so at most one card matches at any time,
    // even as tabs switch.
    var copiedLinkId by remember { mutableStateOf<Int?>(null) }

    // Accordion FAQ state
    val expandedFaqIndices = remember { mutableStateListOf<Int>() }

    // 2. ADMISSIONS DATA
    val admissionsList = remember {
        // Data for the Admissions tab. Each DiplomaNotification carries English and Hindi copies
        // of its texts and a status key, which DiplomaNotifCard maps to a badge colour and label.
        // It also carries one URL in links, used by both the portal button and the copy button.
        // The list is built once, because remember has no keys here.
        listOf(
            DiplomaNotification(
                id = 1,
                titleEn = "Rajasthan Govt ITI Admission Online Form 2026",
                titleHi = "राजस्थान सरकारी ITI प्रवेश ऑनलाइन फॉर्म 2026",
                examNameEn = "Directorate of Technical Education (DTE), Rajasthan",
                examNameHi = "निदेशालय प्राविधिक शिक्षा (DTE), राजस्थान",
                status = "active",
                statusTextEn = "Apply Starts: May 2026 | Last Date: June 2026",
                statusTextHi = "आवेदन प्रारंभ: मई 2026 | अंतिम तिथि: जून 2026",
                feeTextEn = "Gen/OBC: ₹100/- | SC/ST: ₹75/- (Kiosk fee extra)",
                feeTextHi = "सामान्य/OBC: ₹100/- | SC/ST: ₹75/- (ई-मित्र सेवा शुल्क अलग से)",
                links = "https://dte.rajasthan.gov.in/",
                descEn = "Online admission in engineering and non-engineering trades across all government & private ITI institutes in Rajasthan for academic session 2026-27.",
                descHi = "राजस्थान के सभी राजकीय एवं निजी औद्योगिक प्रशिक्षण संस्थानों (ITI) में शैक्षणिक सत्र 2026-27 के लिए विभिन्न इंजीनियरिंग एवं नॉन-इंजीनियरिंग ट्रेड्स में ऑनलाइन प्रवेश।"
            ),
            DiplomaNotification(
                id = 2,
                titleEn = "Rajasthan Polytechnic Engineering Diploma (3-Year) Admission 2026",
                titleHi = "राजस्थान पॉलिटेक्निक इंजीनियरिंग डिप्लोमा (3-Year) प्रवेश 2026",
                examNameEn = "DTE Rajasthan Jodhpur",
                examNameHi = "प्राविधिक शिक्षा निदेशालय (DTE), जोधपुर",
                status = "coming_soon",
                statusTextEn = "Starts: June 2026 | Merit List: July 2026",
                statusTextHi = "आवेदन शीघ्र प्रारंभ: जून 2026 | मेरिट सूची: जुलाई 2026",
                feeTextEn = "Application Fee: ₹300/- (Online Payment)",
                feeTextHi = "आवेदन शुल्क: ₹300/- (ऑनलाइन भुगतान)",
                links = "https://dte.rajasthan.gov.in/",
                descEn = "Direct merit-based admission for 10th pass students into 3-year engineering diploma courses (Civil, Electrical, Mechanical, CS, IT).",
                descHi = "10वीं उत्तीर्ण छात्रों के लिए इंजीनियरिंग की विभिन्न शाखाओं (Civil, Electrical, Mechanical, CS, IT) में 3 वर्षीय डिप्लोमा पाठ्यक्रम में मेरिट आधारित सीधा प्रवेश।"
            ),
            DiplomaNotification(
                id = 3,
                titleEn = "Polytechnic 2nd Year Lateral Entry (LEEP) Admission 2026",
                titleHi = "पॉलिटेक्निक द्वितीय वर्ष लैटरल एंट्री (LEEP) प्रवेश 2026",
                examNameEn = "DTE Rajasthan & BTER",
                examNameHi = "DTE Rajasthan & BTER",
                status = "coming_soon",
                statusTextEn = "Registration starts: July 2026",
                statusTextHi = "पंजीकरण प्रारंभ: जुलाई 2026",
                feeTextEn = "Registration Fee: ₹350/-",
                feeTextHi = "पंजीकरण शुल्क: ₹350/-",
                links = "https://dte.rajasthan.gov.in/",
                descEn = "Direct admission to 2nd year of Polytechnic Diploma for 12th Science (PCM) or 2-year ITI passed students under LEEP program.",
                descHi = "12वीं विज्ञान (PCM) या 2 वर्षीय ITI उत्तीर्ण छात्रों के लिए पॉलिटेक्निक डिप्लोमा के द्वितीय वर्ष में सीधे लैटरल एंट्री (LEEP) के तहत प्रवेश।"
            ),
            DiplomaNotification(
                id = 4,
                titleEn = "Rajasthan Polytechnic Non-Engineering Diploma Admission 2026",
                titleHi = "राजस्थान पॉलिटेक्निक नॉन-इंजीनियरिंग डिप्लोमा प्रवेश 2026",
                examNameEn = "DTE Rajasthan",
                examNameHi = "DTE Rajasthan",
                status = "active",
                statusTextEn = "Applications Open: May 2026",
                statusTextHi = "आवेदन शुरू: मई 2026",
                feeTextEn = "Fee: ₹300/-",
                feeTextHi = "शुल्क: ₹300/-",
                links = "https://dte.rajasthan.gov.in/",
                descEn = "Admission into modern diploma courses like Modern Office Management (MOM), Beauty Culture, Costume Design, and Textile Design.",
                descHi = "मॉडर्न ऑफिस मैनेजमेंट (MOM), ब्यूटी कल्चर, कॉस्ट्यूम डिजाइनिंग एवं टेक्सटाइल डिजाइनिंग जैसे आधुनिक डिप्लोमा कोर्सेज में प्रवेश।"
            )
        )
    }

    // 3. EXAM FORMS LIST
    val examsList = remember {
        // Data for the Exam Forms tab, in the same shape as admissionsList. The ids carry on from
        // 5, which keeps every id distinct across all three lists; copiedLinkId relies on that. A
        // "coming_soon" entry gets the amber "Soon" badge, and the "active" entries get the
        // primary-coloured one.
        listOf(
            DiplomaNotification(
                id = 5,
                titleEn = "BTER Polytechnic Diploma Semester Exam Form (Summer 2026)",
                titleHi = "BTER पॉलिटेक्निक डिप्लोमा सेमेस्टर परीक्षा फॉर्म (Summer 2026)",
                examNameEn = "Board of Technical Education (BTER), Rajasthan",
                examNameHi = "जोधपुर तकनीकी शिक्षा बोर्ड (BTER), राजस्थान",
                status = "active",
                statusTextEn = "Without Late Fee: May 20, 2026 to June 05, 2026",
                statusTextHi = "बिना विलंब शुल्क: 20 मई 2026 से 05 जून 2026",
                feeTextEn = "Exam Fee: ₹1250/- per semester",
                feeTextHi = "सामान्य परीक्षा शुल्क: ₹1250/- प्रति सेमेस्टर",
                links = "http://techedu.rajasthan.gov.in/",
                descEn = "Online exam forms for regular and back (Ex/Back) students of 1st, 2nd, and 3rd-year polytechnic engineering diploma.",
                descHi = "पॉलिटेक्निक डिप्लोमा प्रथम, द्वितीय एवं तृतीय वर्ष के नियमित और बैक (Ex/Back) छात्रों के लिए सम सेमेस्टर मुख्य परीक्षा के ऑनलाइन फॉर्म।"
            ),
            DiplomaNotification(
                id = 6,
                titleEn = "NCVT MIS ITI Annual/Semester Exam Registration 2026",
                titleHi = "NCVT MIS ITI वार्षिक/सेमेस्टर परीक्षा पंजीकरण 2026",
                examNameEn = "Ministry of Skill Development (NCVT MIS)",
                examNameHi = "कौशल विकास एवं उद्यमिता मंत्रालय (NCVT MIS)",
                status = "active",
                statusTextEn = "Hall Tickets: June 2026 | Exams: July-August 2026",
                statusTextHi = "हॉल टिकट जनरेशन: जून 2026 | परीक्षा: जुलाई-अगस्त 2026",
                feeTextEn = "Exam fee payable at respective ITI institutes",
                feeTextHi = "परीक्षा शुल्क संस्थान स्तर पर जमा होगा",
                links = "https://www.ncvtmis.gov.in/",
                descEn = "Online exam form and CBT fee payment for NCVT ITI 1st and 2nd-year trainees under All India Trade Test (AITT).",
                descHi = "अखिल भारतीय व्यावसायिक परीक्षा (AITT) के तहत NCVT ITI प्रथम एवं द्वितीय वर्ष के प्रशिक्षणार्थियों के परीक्षा फॉर्म एवं सीबीटी (CBT) शुल्क भुगतान।"
            ),
            DiplomaNotification(
                id = 7,
                titleEn = "BTER Polytechnic Exam Time Table 2026 (Engineering Diploma)",
                titleHi = "BTER पॉलिटेक्निक परीक्षा टाइम टेबल 2026 (Engineering Diploma)",
                examNameEn = "BTER Jodhpur",
                examNameHi = "BTER Jodhpur",
                status = "coming_soon",
                statusTextEn = "Expected Declaration: 1st week of June 2026",
                statusTextHi = "घोषणा की संभावित तिथि: जून 2026 प्रथम सप्ताह",
                feeTextEn = "Download: Free of Cost",
                feeTextHi = "डाउनलोड हेतु निःशुल्क",
                links = "http://techedu.rajasthan.gov.in/",
                descEn = "Official subject-wise exam schedule chart for engineering diploma courses at all government & private polytechnic colleges.",
                descHi = "सभी राजकीय व निजी पॉलिटेक्निक कॉलेजों के लिए इंजीनियरिंग डिप्लोमा मुख्य/बैक परीक्षाओं का आधिकारिक विषयवार समय-सारणी चार्ट।"
            )
        )
    }

    // 4. RESULTS LIST
    val resultsList = remember {
        // Data for the Results tab. Every entry here has status "active", so each card gets the
        // primary-coloured "Active" badge and the filled, primary-coloured portal button.
        listOf(
            DiplomaNotification(
                id = 8,
                titleEn = "BTER Polytechnic Diploma Semester Exam Results 2026",
                titleHi = "BTER पॉलिटेक्निक डिप्लोमा सेमेस्टर परीक्षा परिणाम 2026",
                examNameEn = "Board of Technical Education (BTER), Rajasthan",
                examNameHi = "बोर्ड ऑफ टेक्निकल एजुकेशन (BTER), राजस्थान",
                status = "active",
                statusTextEn = "Latest Result: Odd Sem (March 2026 Exams)",
                statusTextHi = "नवीनतम घोषित परिणाम: विषम सेमेस्टर (Odd Sem) मार्च 2026",
                feeTextEn = "Download Marksheet: Free",
                feeTextHi = "मार्कशीट डाउनलोड: निःशुल्क",
                links = "http://techedu.rajasthan.gov.in/",
                descEn = "Main and back exam results of polytechnic engineering diploma semesters 1, 3, and 5 are available on the official server.",
                descHi = "पॉलिटेक्निक डिप्लोमा इंजीनियरिंग प्रथम, तृतीय एवं पंचम सेमेस्टर परीक्षा के मुख्य/बैक परिणाम आधिकारिक सर्वर पर रोल नंबर द्वारा उपलब्ध।"
            ),
            DiplomaNotification(
                id = 9,
                titleEn = "NCVT ITI Annual Exam Result 2026 (AITT Marksheet)",
                titleHi = "NCVT ITI वार्षिक परीक्षा परिणाम 2026 (AITT Marksheet)",
                examNameEn = "National Council for Vocational Training (NCVT)",
                examNameHi = "राष्ट्रीय व्यावसायिक प्रशिक्षण परिषद (NCVT)",
                status = "active",
                statusTextEn = "Declaration: August 2026 (Supplementary Results active)",
                statusTextHi = "अंतिम घोषणा: अगस्त 2026 (पिछले सत्र के सप्लीमेंट्री परिणाम सक्रिय)",
                feeTextEn = "Certificate Verification: Free",
                feeTextHi = "सर्टिफिकेट वेरिफिकेशन: निःशुल्क",
                links = "https://www.ncvtmis.gov.in/",
                descEn = "Download digital marksheets and National Trade Certificates (NTC) for all engineering and non-engineering ITI trades.",
                descHi = "सभी इंजीनियरिंग व गैर-इंजीनियरिंग ट्रेड्स के लिए मुख्य/पूरक परीक्षा का डिजिटल अंकपत्र एवं राष्ट्रीय व्यावसायिक प्रमाण पत्र (NTC) डाउनलोड।"
            ),
            DiplomaNotification(
                id = 10,
                titleEn = "BTER Diploma Re-evaluation Result 2026",
                titleHi = "BTER डिप्लोमा पुनर्मूल्यांकन (Re-evaluation) परिणाम 2026",
                examNameEn = "BTER Jodhpur",
                examNameHi = "BTER Jodhpur",
                status = "active",
                statusTextEn = "Re-evaluation Form Deadline: May 30, 2026",
                statusTextHi = "री-इवैल्युएशन फॉर्म अंतिम तिथि: 30 मई 2026",
                feeTextEn = "Re-evaluation Fee: ₹300/- per subject",
                feeTextHi = "पुनर्मूल्यांकन शुल्क: ₹300/- प्रति विषय",
                links = "http://techedu.rajasthan.gov.in/",
                descEn = "Check updated marks and revised marksheets for students who applied for paper re-checking or re-evaluation.",
                descHi = "जिन छात्रों ने उत्तर पुस्तिकाओं की पुनः जांच या पुनर्मूल्यांकन के लिए आवेदन किया था, उनके संशोधित अंकपत्र।"
            )
        )
    }

    // 5. ADMISSION ELIGIBILITY DB
    val eligibilityDb = remember {
        // Maps a qualification key to the trades open to that qualification. The keys must match
        // the first element of each pair in the dropdown options, because the lookup uses
        // selectedQual directly; a key missing here yields no cards. TradeOption arguments are
        // positional, so their order must match its constructor. The lists do not add up: choosing
        // "10th" shows only the eight "10th" entries, not the "8th" ones as well.
        mapOf(
            "8th" to listOf(
                TradeOption("ITI", "Wireman", "वायरमैन", "2 Years", "2 वर्ष", "Practical knowledge of domestic & industrial electrical wiring.", "घरेलू और औद्योगिक विद्युत वायरिंग का व्यावहारिक ज्ञान", "Electricity Board, government contractors, wiring expert, self-employment.", "बिजली विभाग, राजकीय ठेकेदार, हाउस वायरिंग एक्सपर्ट, स्वरोजगार"),
                TradeOption("ITI", "Welder", "वेल्डर", "1 Year", "1 वर्ष", "Mastery in gas, arc, MIG/TIG welding techniques.", "विभिन्न प्रकार की वेल्डिंग तकनीकों (गैस, आर्क) में महारत", "Railways, fabrication workshops, shipbuilding, steel plants.", "रेलवे, फैब्रिकेशन वर्कशॉप, जहाज निर्माण, इस्पात कारखाने"),
                TradeOption("ITI", "Plumber", "प्लम्बर", "1 Year", "1 वर्ष", "Pipe fitting, repairing and water supply networks.", "पाइप फिटिंग, रिपेयरिंग और वाटर सप्लाई सिस्टम", "Water department (PHED), construction firms, plumbing contractors.", "जलदाय विभाग (PHED), निर्माण कंपनियाँ, प्लंबिंग ठेकेदारी")
            ),
            "10th" to listOf(
                TradeOption("ITI", "Electrician", "इलेक्ट्रीशियन", "2 Years", "2 वर्ष", "Electrical machinery, generators, motor winding and industrial panels.", "विद्युत मशीनें, जनरेटर, मोटर वाइंडिंग और औद्योगिक वायरिंग", "Loco Pilot, Metro Rail, Discoms (JVVNL), Technical Helper, power stations.", "लोको पायलट, मेट्रो रेल, डिस्कॉम (JVVNL), टेक्निकल हेल्पर"),
                TradeOption("ITI", "Fitter", "फ़िटर", "2 Years", "2 वर्ष", "Metal cutting, pipe fitting, machinery assembly, lathe machine operations.", "धातु कटाई, पाइप फिटिंग, असेंबलिंग और खराद मशीन संचालन", "Railway workshops, BHEL, SAIL, Ordnance Factories, heavy machinery plants.", "रेलवे वर्कशॉप, भेल (BHEL), सेल (SAIL), निजी मशीनरी उद्योग"),
                TradeOption("ITI", "COPA (Computer Operator & Programming Assistant)", "कोपा (Computer Operator & Programming Assistant)", "1 Year", "1 वर्ष", "Computer fundamentals, internet operations, basic coding (HTML/CSS), Office suite.", "कंप्यूटर फंडामेंटल, इंटरनेट, बेसिक कोडिंग, HTML और ऑफिस पैकेज", "Data entry operator, computer lab assistant, e-Mitra kiosk operator, office admin.", "डाटा एंट्री ऑपरेटर, कंप्यूटर लैब असिस्टेंट, ई-मित्र केंद्र, ऑफिस असिस्टेंट"),
                TradeOption("ITI", "Diesel Mechanic", "डीजल मैकेनिक (Mechanic Diesel)", "1 Year", "1 वर्ष", "Repair, overhauling, and diagnostics of heavy diesel engines.", "डीजल इंजनों की मरम्मत, ओवरहॉलिंग और डायग्नोस्टिक्स", "State roadways depots, railways, heavy machinery workshops, auto garages.", "रोडवेज डिपो, रेलवे, ऑटोमोबाइल गैरेज, भारी वाहन वर्कशॉप"),
                TradeOption("Polytechnic", "Civil Engineering Diploma", "सिविल इंजीनियरिंग डिप्लोमा", "3 Years", "3 वर्ष", "Building construction, surveying, soil mechanics, road & bridge design.", "भवन निर्माण, सर्वेइंग, सॉइल मैकेनिक्स, रोड और ब्रिज डिजाइन", "PWD, PHED, Water Resources, Junior Engineer (JEN), site supervisor.", "PWD विभाग, PHED, WRD, कनिष्ठ अभियंता (JEN), कंस्ट्रक्शन साइट"),
                TradeOption("Polytechnic", "Electrical Engineering Diploma", "इलेक्ट्रिकल इंजीनियरिंग डिप्लोमा", "3 Years", "3 वर्ष", "Power grids, transmission lines, electrical machines, switchgear control.", "पावर सिस्टम, ट्रांसमिशन, इलेक्ट्रिकल मशीनरी और स्मार्ट ग्रिड", "State electricity boards (RVUNL/JVVNL), Metro, Power Grid, JEN positions.", "राजस्थान विद्युत उत्पादन/प्रसारण निगम (RVUNL), मेट्रो, JEN"),
                TradeOption("Polytechnic", "Mechanical Engineering Diploma", "मैकेनिकल इंजीनियरिंग डिप्लोमा", "3 Years", "3 वर्ष", "Thermodynamics, fluid mechanics, industrial machine design, automotive systems.", "थर्मोडायनामिक्स, फ्लूइड मैकेनिक्स, मशीन डिजाइन और ऑटोमोटिव", "Thermal power plants, roadways workshops, automotive giants (Honda, Maruti), JEN.", "रोडवेज वर्कशॉप, थर्मल पावर प्लांट, ऑटोमोबाइल कंपनियाँ, JEN"),
                TradeOption("Polytechnic", "Computer Science Engineering Diploma", "कंप्यूटर साइंस इंजीनियरिंग डिप्लोमा", "3 Years", "3 वर्ष", "Programming (C, C++, Java, Python), database management, web dev, networks.", "कंप्यूटर प्रोग्रामिंग (C, C++, Java), वेब डेवलपमेंट, डाटाबेस", "Software developer, IT department engineer, web developer, technical support.", "सॉफ्टवेयर डेवलपर, आईटी विभाग, वेब डिजाइनर, टेक्निकल सपोर्ट")
            ),
            "12th_arts" to listOf(
                TradeOption("ITI", "COPA", "कोपा (COPA)", "1 Year", "1 वर्ष", "Computers, database handling, internet concepts, basic web design.", "कंप्यूटर फंडामेंटल, इंटरनेट, बेसिक कोडिंग, HTML और ऑफिस पैकेज", "Kiosk owner, computer clerk, junior assistant, data entry operator.", "डाटा एंट्री ऑपरेटर, कंप्यूटर लैब असिस्टेंट, ई-मित्र केंद्र, ऑफिस असिस्टेंट"),
                TradeOption("ITI", "Stenographer (Hindi/English)", "स्टेनोग्राफर हिंदी/अंग्रेजी (Stenography)", "1 Year", "1 वर्ष", "Shorthand writing, speed typing, computer transcription.", "शीघ्रलेखन (शॉर्टहैंड) और तीव्र गति कंप्यूटर टाइपिंग", "High Court stenographer, secretariat, private secretary (PA), ministerial staff.", "कोर्ट, सचिवालय, सरकारी विभागों में निजी सहायक (PA), आशुलिपिक"),
                TradeOption("Polytechnic", "Non-Engineering Diploma (MOM / Beauty Culture)", "नॉन-इंजीनियरिंग डिप्लोमा (MOM / ब्यूटी कल्चर)", "3 Years", "3 वर्ष", "Office management, business communications, cosmetic science, salon management.", "ऑफिस मैनेजमेंट, बिज़नेस कम्यूनेशन, ब्यूटी साइंस एवं स्किल्स", "Office secretary, salon consultant, design coordinator, entrepreneur.", "ऑफिस सेक्रेटरी, ब्यूटी थेरेपिस्ट, फैशन हाउस, बुटीक उद्यमी")
            ),
            "12th_science" to listOf(
                TradeOption("ITI", "Electrician / Fitter (Super Priority Admission)", "इलेक्ट्रीशियन / फ़िटर (सुपर प्रायोरिटी प्रवेश)", "2 Years", "2 वर्ष", "Direct hands-on engineering training with priority admission slots.", "इंजीनियरिंग स्किल्स में सीधा व्यावहारिक प्रशिक्षण", "Railway jobs, ISRO, DRDO, state technical utility crews.", "रेलवे, इसरो (ISRO), डीआरडीओ (DRDO), राज्य तकनीकी हेल्पर"),
                TradeOption("Polytechnic", "Polytechnic 2nd Year (LEEP - Lateral Entry)", "पॉलिटेक्निक द्वितीय वर्ष (LEEP - लैटरल एंट्री)", "2 Years (Direct Entry)", "2 वर्ष (सीधा प्रवेश)", "Skip 1st year to save time, direct entry into core engineering subjects.", "पॉलिटेक्निक के द्वितीय वर्ष में सीधे प्रवेश द्वारा 1 वर्ष की समय बचत", "Junior Engineer (JEN) in state PWD, PHED, Discoms.", "PWD, PHED, RVUNL में जूनियर इंजीनियर (JEN), निजी कंपनियाँ"),
                TradeOption("Polytechnic", "Electronics & Communication Diploma (ECE)", "इलेक्ट्रॉनिक्स एवं कम्युनिकेशन डिप्लोमा (ECE)", "3 Years", "3 वर्ष", "Digital electronics, microprocessors, fiber optics, network setups.", "डिजिटल इलेक्ट्रॉनिक्स, माइक्रोप्रोसेसर, एंटीना, फाइबर ऑप्टिक्स", "Telecom industries, mobile manufacture lines, broadcasting boards, JEN.", "दूरसंचार कंपनियाँ, मोबाइल मैन्युफैक्चरिंग, ब्रॉडकास्टिंग, JEN")
            ),
            "iti_pass" to listOf(
                TradeOption("Polytechnic", "Diploma 2nd Year (LEEP - Lateral Entry)", "डिप्लोमा द्वितीय वर्ष (LEEP - Lateral Entry)", "2 Years (Direct Entry)", "2 वर्ष (सीधा प्रवेश)", "Higher qualification ladder after ITI, saves 1 year.", "ITI के बाद तकनीकी क्षेत्र में उच्च पद (कनिष्ठ अभियंता) की पात्रता हेतु 1 वर्ष की बचत", "Junior Engineer (JEN) eligibility in state departments.", "डिस्कॉम, रेलवे, PWD, जल विभाग में कनिष्ठ अभियंता (JEN)")
            )
        )
    }

    // 6. CHECKLIST
    val checklistItems = remember {
        // Checklist entries as pairs, with the Hindi text first and the English text second. That
        // order matters because the divider check while drawing compares each row with
        // last().first.
        listOf(
            "10वीं / 8वीं की अंकतालिका (Marksheet) - अनिवार्य" to "8th / 10th Marksheet (Compulsory)",
            "राजस्थान मूल निवास प्रमाण पत्र (Domicile Certificate)" to "Rajasthan Domicile Certificate",
            "जाति प्रमाण पत्र (SC/ST/OBC/MBC/EWS Certificate)" to "Caste Certificate",
            "नवीनतम आय प्रमाण पत्र (Income Certificate)" to "Latest Income Certificate",
            "आधार कार्ड एवं जन आधार कार्ड (Aadhar/Jan Aadhar)" to "Aadhaar Card & Jan Aadhaar Card",
            "सक्रिय मोबाइल नंबर एवं पर्सनल ईमेल आईडी" to "Active Mobile Number & Email ID",
            "नवीनतम रंगीन पासपोर्ट साइज फोटो एवं स्कैन हस्ताक्षर" to "Latest Passport Photo & Scanned Signature",
            "पॉलिटेक्निक लैटरल एंट्री (LEEP) हेतु ITI उत्तीर्ण अंकतालिका" to "ITI Marksheet (For LEEP Lateral Entry)"
        )
    }

    // 7. UTILITIES
    val portalsList = remember {
        // Portal entries as pairs of a label and a URL. Only a Hindi label exists for each one.
        // OfficialLinkRow shows that same label whatever isHindi is, prints the URL under it, and
        // uses the URL for both opening and copying.
        listOf(
            "निदेशालय तकनीकी शिक्षा (DTE) राजस्थान" to "https://dte.rajasthan.gov.in/",
            "बोर्ड ऑफ टेक्निकल एजुकेशन (BTER) जोधपुर" to "http://techedu.rajasthan.gov.in/",
            "NCVT MIS नेशनल आईटी पोर्टल" to "https://www.ncvtmis.gov.in/",
            "SSO राजस्थान (प्रवेश फॉर्म लॉगिन)" to "https://sso.rajasthan.gov.in/",
            "शिक्षुता (ITI Apprenticeship Portal)" to "https://www.apprenticeshipindia.gov.in/"
        )
    }

    // 8. FAQS
    val faqsList = remember {
        // FAQ entries as triples of the Hindi question, the English question and the answer. The
        // answer is one Hindi text, shown unchanged in both languages. Open/closed state is stored
        // by list position, so reordering these entries would change which questions appear open.
        listOf(
            Triple(
                "क्या पॉलिटेक्निक डिप्लोमा में सीधे सेकंड ईयर (LEEP) में एडमिशन मिल सकता है?",
                "Can I get direct admission in the 2nd year of Polytechnic Diploma?",
                "हाँ! यदि आपने 12वीं साइंस (PCM) या न्यूनतम 2-वर्षीय ITI पास की है, तो आप LEEP प्रक्रिया के माध्यम से सीधे डिप्लोमा द्वितीय वर्ष में प्रवेश पा सकते हैं, जिससे 1 वर्ष की बचत होती है।"
            ),
            Triple(
                "ITI में एडमिशन की प्रक्रिया क्या होती है?",
                "What is the admission procedure for ITI in Rajasthan?",
                "राजस्थान में ITI एडमिशन पूर्ण रूप से 8वीं/10वीं परीक्षा में प्राप्त अंकों (Merit-based) के आधार पर होता है। कोई अलग से प्रवेश परीक्षा नहीं होती है। ऑनलाइन आवेदन के बाद मेरिट लिस्ट जारी की जाती है।"
            ),
            Triple(
                "पॉलिटेक्निक डिप्लोमा में प्रवेश किस आधार पर होता है?",
                "On what basis is admission in Polytechnic Diploma done?",
                "3 वर्षीय पॉलिटेक्निक डिप्लोमा में प्रवेश 10वीं कक्षा के प्रतिशत अंकों के आधार पर सीधे मेरिट से होता है। DTE राजस्थान द्वारा इसके लिए ऑनलाइन काउंसलिंग आयोजित की जाती है।"
            )
        )
    }

    // Scaffold places the top bar and supplies the inner padding. The LazyColumn applies that
    // padding first, so its content starts below the transparent app bar instead of sliding under
    // it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // The title is two lines: a bold heading, then a smaller subtitle drawn in
                        // onSurface at half alpha.
                        Text(
                            text = if (isHindi) "📚 डिप्लोमा एवं टेक्निकल एजुकेशन" else "📚 Diploma & Technical Education",
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                        Text(
                            text = if (isHindi) "निदेशालय तकनीकी शिक्षा, राजस्थान" else "DTE Rajasthan Hub",
                            fontSize = 11.sp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The content description follows isHindi, so accessibility services
                        // announce the back action in the same language as the page.
                        Icon(Icons.Default.ArrowBack, contentDescription = if (isHindi) "पीछे" else "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
                    titleContentColor = MaterialTheme.colorScheme.onBackground
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Trust Banner
            item {
                // Banner card at the top of the list, shown on every tab. Its border and
                // background are both tints of the primary colour, so they follow the theme.
                Card(
                    modifier = Modifier.fillMaxWidth().border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.3f), RoundedCornerShape(16.dp)),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f))
                ) {
                    Row(
                        modifier = Modifier.padding(12.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.VerifiedUser,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(Modifier.width(12.dp))
                        // weight(1f) gives the text column whatever width is left after the icon
                        // and spacer, so long banner text wraps instead of overflowing the row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = if (isHindi) "राजस्थान तकनीकी शिक्षा हब (BTER & DTE Live)" else "Rajasthan Technical Education Hub (BTER & DTE Live)",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.primary
                            )
                            // The English and Hindi subtitles carry different wording; only the
                            // language switch picks between them.
                            Text(
                                text = if (isHindi) "पाइप फिटर, वेल्डर और पॉलिटेक्निक के सभी छात्रों के लिए एडमिशन एवं परीक्षा गाइड" else "Official guides and real-time trackers for all diploma/ITI students in Rajasthan",
                                fontSize = 10.sp,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                lineHeight = 14.sp
                            )
                        }
                    }
                }
            }

            // Tab Navigation
            item {
                // The tab chips sit in a horizontal LazyRow that is itself one item of the
                // vertical LazyColumn. It scrolls sideways when the four labels are wider than the
                // screen.
                LazyRow(
                    contentPadding = PaddingValues(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Rebuilt each time this lambda composes, so the labels follow isHindi while
                    // the keys stay fixed. These keys are the exact strings that activeTab is
                    // compared against further down.
                    val tabs = listOf(
                        Pair("admissions", if (isHindi) "ऑनलाइन प्रवेश (Admissions)" else "Admissions"),
                        Pair("eligibility", if (isHindi) "पात्रता चेक (Eligibility)" else "Eligibility"),
                        Pair("exams", if (isHindi) "परीक्षा फॉर्म (Exams)" else "Exam Forms"),
                        Pair("results", if (isHindi) "रिज़ल्ट (Results)" else "Results")
                    )

                    // Each pair is split into key and label. Tapping a chip assigns its key to
                    // activeTab, which recomposes the LazyColumn and swaps the section shown.
                    // Tapping the chip that is already active assigns the same value, so nothing
                    // changes.
                    items(tabs) { (key, label) ->
                        val isActive = activeTab == key
                        // The active chip gets a primary fill and no border; every other chip gets
                        // a faint surface fill and a thin onSurface outline. That difference in
                        // fill is the only sign of the current tab.
                        Surface(
                            modifier = Modifier.clickable { activeTab = key },
                            shape = RoundedCornerShape(12.dp),
                            color = if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface.copy(alpha = 0.05f),
                            border = if (isActive) null else BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
                        ) {
                            // White text is used only on the filled active chip, for contrast;
                            // inactive chips use onSurface at 70% alpha.
                            Text(
                                text = label,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                                color = if (isActive) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                            )
                        }
                    }
                }
            }

            // TAB 1: ADMISSIONS
            if (activeTab == "admissions") {
                // The section heading is its own lazy item, followed by one lazy item per
                // admission entry.
                item {
                    Text(
                        text = if (isHindi) "🚀 ऑनलाइन प्रवेश अधिसूचनाएं" else "🚀 Online Admission Notifications",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // Each admission is drawn by DiplomaNotifCard as a separate lazy item. The
                // onCopyLinkId lambda writes into the screen's copiedLinkId, so a copy on any card
                // recomposes the visible cards and moves the "Copied!" marker to that card.
                items(admissionsList) { notif ->
                    DiplomaNotifCard(
                        notif = notif,
                        isHindi = isHindi,
                        context = context,
                        copiedLinkId = copiedLinkId,
                        onCopyLinkId = { id -> copiedLinkId = id },
                        clipboardManager = clipboardManager,
                        primaryColor = MaterialTheme.colorScheme.primary,
                        accentColor = MaterialTheme.colorScheme.tertiary
                    )
                }
            }

            // TAB 2: ELIGIBILITY CHECKER & TRADE BROWSER
            if (activeTab == "eligibility") {
                // Unlike the other tabs, this whole section is a single lazy item: heading,
                // dropdown and every trade card. All result cards are composed together and scroll
                // as one block. The largest list has eight trades, which keeps this block small.
                item {
                    Text(
                        text = if (isHindi) "🎓 प्रवेश योग्यता चेकर" else "🎓 Admission Eligibility Checker",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.primary
                    )

                    Spacer(Modifier.height(12.dp))

                    // Dropdown entries as pairs of a key and a localised label, listed in menu
                    // order. Each key must equal an eligibilityDb key for that choice to show any
                    // cards. The button also reuses these labels to display the current choice.
                    val options = listOf(
                        "8th" to if (isHindi) "कक्षा 8वीं पास (8th Pass)" else "8th Pass",
                        "10th" to if (isHindi) "कक्षा 10वीं पास (10th Pass)" else "10th Pass",
                        "12th_arts" to if (isHindi) "12वीं कला / कॉमर्स (Arts/Commerce)" else "12th Arts / Commerce",
                        "12th_science" to if (isHindi) "12वीं विज्ञान (PCM) (Science)" else "12th Science (PCM)",
                        "iti_pass" to if (isHindi) "आईटीआई उत्तीर्ण (ITI Passed)" else "ITI Passed"
                    )

                    // Qualification dropdown selector
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The button shows the localised label of the chosen key, or a prompt
                        // before one is chosen.
                        OutlinedButton(
                            onClick = { isQualDropdownExpanded = true },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp)
                        ) {
                            // The elvis operator applies only when the safe call returns null, so
                            // the localised prompt appears only while no option matches.
                            // weight(1f) stretches the text inside the button's row, which keeps
                            // the arrow icon at the right edge.
                            Text(
                                text = options.firstOrNull { it.first == selectedQual }?.second
                                    ?: if (isHindi) "अपनी योग्यता चुनें" else "Select your qualification",
                                fontSize = 12.sp,
                                color = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Start
                            )
                            // The arrow always points down, whether the menu is open or closed.
                            // Its content description is English in both languages.
                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Dropdown")
                        }

                        // Sits in the same Box as the button, so the menu drops from it. A
                        // dismiss, such as a tap outside, only closes the menu and leaves
                        // selectedQual as it was.
                        DropdownMenu(
                            expanded = isQualDropdownExpanded,
                            onDismissRequest = { isQualDropdownExpanded = false },
                            modifier = Modifier.fillMaxWidth(0.9f)
                        ) {
                            // A pick stores the key rather than the label and closes the menu in
                            // the same click. Picking the current qualification again assigns the
                            // same key, so nothing visible changes.
                            options.forEach { (key, label) ->
                                DropdownMenuItem(
                                    text = { Text(label, fontSize = 12.sp) },
                                    onClick = {
                                        selectedQual = key
                                        isQualDropdownExpanded = false
                                    }
                                )
                            }
                        }
                    }

                    // Results Cards
                    val optionsList = eligibilityDb[selectedQual] ?: emptyList()

                    // With nothing chosen, or with a key missing from eligibilityDb, the lookup
                    // gives an empty list, so no cards are drawn and the section ends at the
                    // dropdown. Example: choosing "ITI Passed" stores "iti_pass", which maps to
                    // one TradeOption, so exactly one card appears.
                    optionsList.forEach { trade ->
                        Card(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            shape = RoundedCornerShape(14.dp),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f))
                        ) {
                            // Each trade card stacks the name and duration, the type caption, the
                            // skills text and the career strip, with small spacers between them.
                            Column(modifier = Modifier.padding(12.dp)) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    // The trade name takes the remaining row width, so the
                                    // duration badge stays at the right and long names wrap beside
                                    // it.
                                    Text(
                                        text = if (isHindi) trade.tradeNameHi else trade.tradeNameEn,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                        modifier = Modifier.weight(1f)
                                    )
                                    // Small pill with a primary tint; its text is the Hindi or
                                    // English duration, chosen by isHindi.
                                    Surface(
                                        shape = RoundedCornerShape(6.dp),
                                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                                    ) {
                                        Text(
                                            text = if (isHindi) trade.durationHi else trade.duration,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Bold,
                                            color = MaterialTheme.colorScheme.primary,
                                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                                        )
                                    }
                                }

                                Spacer(Modifier.height(4.dp))
                                // The type is shown exactly as stored, in both languages, as a dim
                                // caption under the name.
                                Text(
                                    text = trade.type,
                                    fontSize = 10.sp,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                                )

                                Spacer(Modifier.height(8.dp))
                                // Skills text in the chosen language, at 70% alpha with extra line
                                // height for wrapped lines.
                                Text(
                                    text = if (isHindi) trade.skillsHi else trade.skillsEn,
                                    fontSize = 11.sp,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                    lineHeight = 16.sp
                                )

                                Spacer(Modifier.height(8.dp))
                                // The career strip uses the secondary colour for its tint, border,
                                // icon and text. This sets it apart from the primary-coloured
                                // duration badge.
                                Surface(
                                    shape = RoundedCornerShape(8.dp),
                                    color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
                                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary.copy(alpha = 0.15f))
                                ) {
                                    // Top alignment keeps the icon level with the first line of
                                    // text when the career text wraps over several lines.
                                    Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), verticalAlignment = Alignment.Top) {
                                        Icon(Icons.Default.WorkOutline, contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.secondary)
                                        Spacer(Modifier.width(6.dp))
                                        // The prefix is in parentheses, and the second if is the
                                        // right operand of +. Each if picks by isHindi, so the
                                        // result is the prefix followed by the career text in the
                                        // same language, for example "Scope: " followed by
                                        // careerEn.
                                        Text(
                                            text = (if (isHindi) "अवसर: " else "Scope: ") + if (isHindi) trade.careerHi else trade.careerEn,
                                            fontSize = 10.sp,
                                            lineHeight = 14.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            color = MaterialTheme.colorScheme.secondary
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // TAB 3: EXAM FORM CALENDAR
            if (activeTab == "exams") {
                // Heading for the Exam Forms tab, in its own lazy item before the cards.
                item {
                    Text(
                        text = if (isHindi) "📝 परीक्षा फॉर्म एवं सेमेस्टर शेड्यूल" else "📝 Exam Forms & Semester Calendar",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // Exam entries use the same DiplomaNotifCard and the same copy callback as
                // admissions. Their ids 5 to 7 keep the copy marker from matching a card on
                // another tab.
                items(examsList) { notif ->
                    DiplomaNotifCard(
                        notif = notif,
                        isHindi = isHindi,
                        context = context,
                        copiedLinkId = copiedLinkId,
                        onCopyLinkId = { id -> copiedLinkId = id },
                        clipboardManager = clipboardManager,
                        primaryColor = MaterialTheme.colorScheme.primary,
                        accentColor = MaterialTheme.colorScheme.tertiary
                    )
                }
            }

            // TAB 4: RESULTS CHECKER
            if (activeTab == "results") {
                // Heading for the Results tab, in its own lazy item before the cards.
                item {
                    Text(
                        text = if (isHindi) "🏆 अंकपत्र (मार्कशीट) परिणाम सेंटर" else "🏆 Result Card (Marksheet) Portal",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // Result entries with ids 8 to 10, drawn the same way, one lazy item per entry.
                items(resultsList) { notif ->
                    DiplomaNotifCard(
                        notif = notif,
                        isHindi = isHindi,
                        context = context,
                        copiedLinkId = copiedLinkId,
                        onCopyLinkId = { id -> copiedLinkId = id },
                        clipboardManager = clipboardManager,
                        primaryColor = MaterialTheme.colorScheme.primary,
                        accentColor = MaterialTheme.colorScheme.tertiary
                    )
                }
            }

            // DOCUMENT CHECKLIST
            item {
                // The checklist heading and card share one lazy item; the portal links below are
                // separate items instead. This and every section after it shows whichever tab is
                // active.
                Text(
                    text = if (isHindi) "📋 प्रवेश हेतु आवश्यक दस्तावेजों की चेकलिस्ट" else "📋 Admission Documents Checklist",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(top = 12.dp)
                )

                // The border and the card use the same 16dp corner radius, so the outline follows
                // the rounded corners.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp).border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), RoundedCornerShape(16.dp)),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f))
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        // Each pair is split as Hindi then English, matching the order in
                        // checklistItems.
                        checklistItems.forEach { (hi, en) ->
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Default.TaskAlt,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colorScheme.primary
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = if (isHindi) hi else en,
                                    fontSize = 11.sp,
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
                                )
                            }
                            // A divider follows every row except the last, found by comparing each
                            // row's Hindi text with the last pair's. This depends on the Hindi
                            // texts being distinct: a row whose text equalled the last one's would
                            // also be drawn without a divider.
                            if (hi != checklistItems.last().first) {
                                Divider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f), modifier = Modifier.padding(vertical = 2.dp))
                            }
                        }
                    }
                }
            }

            // OFFICIAL PORTALS BOX
            item {
                // Heading for the portal links; each link follows as its own lazy item.
                Text(
                    text = if (isHindi) "🌐 महत्वपूर्ण आधिकारिक पोर्टल लिंक्स" else "🌐 Official Government Links & Portals",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            // Each portal becomes a separate lazy item. The rows get the same copiedLinkId setter
            // as the notification cards, but OfficialLinkRow always reports one fixed id, so a
            // copy here takes the marker away from any notification card that held it.
            items(portalsList) { (hi, url) ->
                OfficialLinkRow(
                    labelText = hi,
                    url = url,
                    copiedLinkId = copiedLinkId,
                    onCopyLinkId = { id -> copiedLinkId = id },
                    clipboardManager = clipboardManager,
                    primaryColor = MaterialTheme.colorScheme.primary
                )
            }

            // FAQS BOX
            item {
                // Heading for the FAQ accordion.
                Text(
                    text = if (isHindi) "❓ सामान्य प्रश्न (FAQs)" else "❓ Technical Guidance FAQs",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            // itemsIndexed supplies the index, and that index keys the open/closed state in
            // expandedFaqIndices. That snapshot list is remembered by the screen, so it survives
            // recomposition. Several questions can be open at once, because each index is added or
            // removed on its own.
            itemsIndexed(faqsList) { index, (hi, en, answer) ->
                val isExpanded = expandedFaqIndices.contains(index)
                // The whole card is the tap target, not just the arrow.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // isExpanded was read during composition. The tap changes the snapshot
                            // list, and that change recomposes this item with the new state. In
                            // Kotlin, remove on a MutableList<Int> removes the element equal to
                            // index (removeAt is the positional version), so it takes out exactly
                            // the value that add put in.
                            if (isExpanded) expandedFaqIndices.remove(index)
                            else expandedFaqIndices.add(index)
                        },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f))
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Only the question follows isHindi; the answer below is the same
                            // single text in both languages.
                            Text(
                                text = if (isHindi) hi else en,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.weight(1f)
                            )
                            // The arrow flips to point up while the answer is showing, which is
                            // the only sign in the header that the card is open.
                            Icon(
                                imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }

                        // The answer, its divider and spacers are composed only while this index
                        // is in expandedFaqIndices. A collapsed card holds nothing but the
                        // question row.
                        if (isExpanded) {
                            Spacer(Modifier.height(6.dp))
                            Divider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                            Spacer(Modifier.height(6.dp))
                            Text(
                                text = answer,
                                fontSize = 11.sp,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                lineHeight = 14.sp
                            )
                        }
                    }
                }
            }

            // FOOTER DISCLAIMER
            item {
                // Footer disclaimer, the last lazy item, shown on every tab. Its border radius
                // matches its 12dp shape so the outline follows the corners.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp).border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), RoundedCornerShape(12.dp)),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f)
                ) {
                    Row(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                        )
                        Spacer(Modifier.width(8.dp))
                        // The English and Hindi disclaimers differ in wording; isHindi picks one,
                        // drawn small and faint under the info icon.
                        Text(
                            text = if (isHindi) "अस्वीकरण: यह पेज केवल शैक्षणिक स्किल्स विकास एवं सरकारी सूचनाओं की असर पाने के लिए बनाया गया है। परीक्षा फॉर्म एवं रिजल्ट्स हेतु आधिकारिक पोर्टलों से जानकारी जांचें।" else "Disclaimer: This hub is independently compiled for educational technical development only. Confirm status on official portals listed below.",
                            fontSize = 9.sp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            lineHeight = 13.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one notification: a title with a status badge, the authority, a status line, a fee strip,
 * the description, and a row with a portal button and a copy button. It holds no state of its own.
 * Whether it shows "Copied!" depends only on copiedLinkId from the caller matching notif.id. The
 * colour used by the badge and the border is worked out once from notif.status.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DiplomaNotifCard(
    notif: DiplomaNotification,
    isHindi: Boolean,
    context: Context,
    copiedLinkId: Int?,
    onCopyLinkId: (Int?) -> Unit,
    clipboardManager: androidx.compose.ui.platform.ClipboardManager,
    primaryColor: Color,
    accentColor: Color
) {
    // Uses the primary colour passed in, so active entries follow the theme; the other two status
    // colours are fixed values.
    val statusActiveColor = primaryColor
    val statusComingSoonColor = Color(0xFFFBBF24) // Amber
    val statusClosedColor = Color(0xFFEF4444) // Red

    // Any status other than "active" or "coming_soon" falls into the else branch and gets the red
    // colour, and the badge below reads "Closed". The portal button's muted colours, though, apply
    // only when status is exactly "closed".
    val statusColor = when (notif.status) {
        "active" -> statusActiveColor
        "coming_soon" -> statusComingSoonColor
        else -> statusClosedColor
    }

    // The border is the status colour at 15% alpha, so every card's outline hints at its state.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, statusColor.copy(alpha = 0.15f), RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f))
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            // Title and Status Badge
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The title takes the remaining width and wraps, which leaves the badge in the top
                // right corner.
                Text(
                    text = if (isHindi) notif.titleHi else notif.titleEn,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f),
                    lineHeight = 18.sp
                )

                // A start padding of 8dp keeps a gap between a long wrapped title and the badge.
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = statusColor.copy(alpha = 0.12f),
                    border = BorderStroke(1.dp, statusColor.copy(alpha = 0.2f)),
                    modifier = Modifier.padding(start = 8.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 5dp dot, filled with the status colour and clipped to a circle by the
                        // background shape.
                        Box(
                            modifier = Modifier
                                .size(5.dp)
                                .background(statusColor, CircleShape)
                        )
                        Spacer(Modifier.width(4.dp))
                        // Uses the same three-way match as statusColor, so the label and colour
                        // stay paired; for example "coming_soon" gives "Soon", or its Hindi label,
                        // in amber.
                        Text(
                            text = when (notif.status) {
                                "active" -> if (isHindi) "लाइव" else "Active"
                                "coming_soon" -> if (isHindi) "जल्द" else "Soon"
                                else -> if (isHindi) "बंद" else "Closed"
                            },
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                            color = statusColor
                        )
                    }
                }
            }

            Spacer(Modifier.height(6.dp))

            // Exam Authority & Status text
            Text(
                text = if (isHindi) notif.examNameHi else notif.examNameEn,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.primary
            )

            // Status line in the chosen language, at half alpha under the authority name.
            Text(
                text = if (isHindi) notif.statusTextHi else notif.statusTextEn,
                fontSize = 10.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                modifier = Modifier.padding(top = 2.dp)
            )

            Spacer(Modifier.height(8.dp))

            // Fee Banner box
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.03f),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            ) {
                Row(
                    modifier = Modifier.padding(8.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fee label uses the accent colour from the caller; every call site passes
                    // the theme's tertiary colour.
                    Text(
                        text = if (isHindi) "भुगतान / शुल्क:" else "Fees & Fees info:",
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = accentColor
                    )
                    Spacer(Modifier.width(4.dp))
                    // The fee text is a size smaller than its label and takes the rest of the
                    // strip's width.
                    Text(
                        text = if (isHindi) notif.feeTextHi else notif.feeTextEn,
                        fontSize = 9.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }
            }

            Spacer(Modifier.height(8.dp))

            // Details Description
            Text(
                text = if (isHindi) notif.descHi else notif.descEn,
                fontSize = 10.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                lineHeight = 14.sp
            )

            // In the action row below, weights of 1.5 and 1 split the width 3:2 between the portal
            // button and the copy column, after the 8dp gap.
            Spacer(Modifier.height(12.dp))

            // Action Buttons: Portal and Copy
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Portal Button
                Button(
                    onClick = {
                        AppUtils.openBrowser(context, notif.links)
                    },
                    modifier = Modifier.weight(1.5f).height(40.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (notif.status == "closed") MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f) else MaterialTheme.colorScheme.primary,
                        contentColor = if (notif.status == "closed") MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f) else Color.White
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp)
                ) {
                    // When status is exactly "closed", the container, icon and text all switch to
                    // faint onSurface tones. The button stays clickable and still opens the link.
                    Icon(Icons.Default.Language, contentDescription = null, modifier = Modifier.size(14.dp), tint = if (notif.status == "closed") MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f) else Color.White)
                    Spacer(Modifier.width(4.dp))
                    // The button label is the same in every state; only its colour reflects the
                    // status.
                    Text(
                        text = if (isHindi) "पोर्टल ओपन करें" else "Apply via Portal",
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (notif.status == "closed") MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f) else Color.White
                    )
                }

                // Copy Action Button column
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Writes notif.links to the clipboard, then reports notif.id upward. The
                    // screen stores that id and recomposes, which tints this icon with the primary
                    // colour and shows the label beneath it.
                    FilledTonalIconButton(
                        onClick = {
                            clipboardManager.setText(AnnotatedString(notif.links))
                            onCopyLinkId(notif.id)
                        },
                        modifier = Modifier.size(40.dp).border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f), RoundedCornerShape(10.dp)),
                        shape = RoundedCornerShape(10.dp),
                        colors = IconButtonDefaults.filledTonalIconButtonColors(
                            containerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.03f)
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Default.ContentCopy,
                            contentDescription = "Copy Link",
                            modifier = Modifier.size(14.dp),
                            tint = if (copiedLinkId == notif.id) primaryColor else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                        )
                    }
                    // Shown only on the card whose id equals copiedLinkId. It stays until another
                    // copy changes that value or the screen leaves composition.
                    if (copiedLinkId == notif.id) {
                        Text(
                            text = if (isHindi) "कॉपी किया गया!" else "Copied!",
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Bold,
                            color = primaryColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one portal row: the label and URL on the left, and icon buttons to open and to copy on the
 * right. Unlike DiplomaNotifCard, it reads its own Context from the composition instead of taking
 * one as a parameter.
 */
@Composable
private fun OfficialLinkRow(
    labelText: String,
    url: String,
    copiedLinkId: Int?,
    onCopyLinkId: (Int?) -> Unit,
    clipboardManager: androidx.compose.ui.platform.ClipboardManager,
    primaryColor: Color
) {
    // Read here and used only by the open button's click handler.
    val context = LocalContext.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the width left over after the spacer and icon buttons, so a long label or URL
            // wraps rather than pushing the buttons off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = labelText,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // The URL is printed in faint primary text, so users see the exact address that
                // opening or copying will use.
                Text(
                    text = url,
                    fontSize = 9.sp,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
                )
            }

            Spacer(Modifier.width(8.dp))

            // Actions Cluster
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Hands the row's URL and the local Context to AppUtils.openBrowser; the row
                // itself does nothing else on tap.
                IconButton(
                    onClick = {
                        AppUtils.openBrowser(context, url)
                    },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(Icons.Default.Link, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                }
                // 999 is outside the notification ids 1 to 10. After this copy, no notification
                // card matches copiedLinkId, so any "Copied!" label on them disappears, and this
                // row shows no marker of its own.
                IconButton(
                    onClick = {
                        clipboardManager.setText(AnnotatedString(url))
                        onCopyLinkId(999) // Shared id for all portal link copies
                    },
                    modifier = Modifier.size(32.dp)
                ) {
                    // The icon tint never changes, since this row never compares copiedLinkId with
                    // anything.
                    Icon(Icons.Default.ContentCopy, contentDescription = null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                }
            }
        }
    }
}
