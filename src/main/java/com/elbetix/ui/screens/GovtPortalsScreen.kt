/*
 * Shows a two-language guide to six government service portals, plus a status tracker that works
 * entirely on the device. A hard-coded portal list feeds a horizontal selector. The chosen id
 * picks one portal, whose description, eligibility rules, tickable document checklist and numbered
 * steps fill a detail card. That card also has a button that hands the portal's web address to
 * another app. Separately, the tracker takes a typed token, waits a fixed time, hashes the token
 * into one of five canned SimResult records and lays it out with SimRow rows. All screen state is
 * remembered Compose state inside GovtPortalsScreen, and isHindi picks the Hindi or English half
 * of every paired field.
 */
package com.elbetix.ui.screens

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.FilePresent
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ============================================================
//  GOVT PORTALS CORE DATA MODELS
// ============================================================
data class PortalDoc(
    val id: String,
    val nameHi: String,
    val nameEn: String
)

/**
 * Holds one canned tracker outcome. The Hi/En pairs are chosen at render time by isHindi, while
 * tokenId and actionDate appear unchanged in both languages. statusColor tints the status icon and
 * label and, at reduced alpha, the result card's border. statusEn is also scanned for keywords to
 * pick the status icon, so its wording controls which icon appears. nextStepHi is optional, and a
 * highlighted next-action box is drawn only when it is non-null.
 */
data class SimResult(
    val tokenId: String,
    val serviceNmHi: String,
    val serviceNmEn: String,
    val applicantNmHi: String,
    val applicantNmEn: String,
    val districtHi: String,
    val districtEn: String,
    val statusHi: String,
    val statusEn: String,
    val statusColor: Color,
    val messageHi: String,
    val messageEn: String,
    val actionDate: String,
    val nextStepHi: String?
)

// ============================================================
//  GOVT PORTALS HUB SCREEN
// ============================================================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GovtPortalsScreen(
    isHindi: Boolean = false,
    onBack: () -> Unit
) {
    /**
     * Taken from the composition so the portal button's click handler can start an Intent and show
     * Toasts; the lambda captures it.
     */
    val context = LocalContext.current
    /**
     * Used only by the keyboard's search action, which clears focus so the soft keyboard goes away
     * before the lookup runs.
     */
    val focusManager = LocalFocusManager.current
    /**
     * Scope bound to this composition. The delayed lookup is launched here, so leaving the screen
     * cancels a pending lookup before it writes its result.
     */
    val coroutineScope = rememberCoroutineScope()

    // Portals database
    val portals = remember {
        // Built once and cached by remember, so the list and its order stay the same across
        // recompositions and the selector keeps its order. Each portal id must be unique, because
        // the selection lookup stops at the first match. Each PortalDoc id carries a per-portal
        // prefix (rat_, jan_, sso_, adh_, peh_, apn_), so checklist ticks from different portals
        // never share a key in checkedDocs.
        listOf(
            // 1. Ration Card
            GovtPortal(
                id = "ration",
                nameHi = "राशन कार्ड पोर्टल (NFSA/APL)",
                nameEn = "Ration Card Portal",
                deptHi = "खाद्य एवं नागरिक आपूर्ति विभाग",
                deptEn = "Food & Civil Supplies Dept.",
                icon = Icons.Default.CreditCard,
                url = "https://food.rajasthan.gov.in/",
                detailsHi = "नया राशन कार्ड बनाने, राष्ट्रीय खाद्य सुरक्षा अधिनियम (NFSA) में नाम जुड़वाने, नाम कटवाने, तथा त्रुटियों के संशोधन हेतु आधिकारिक राजस्थान राशन पोर्टल।",
                detailsEn = "Official portal for applying for a new Ration Card, linking with National Food Security Act (NFSA), member addition/deletion, and details correction.",
                eligibilityHi = listOf(
                    "राजस्थान का मूल निवासी होना अनिवार्य है।",
                    "परिवार का कोई भी सदस्य सरकारी नौकरी या आयकर दाता नहीं होना चाहिए (NFSA के लिए)।",
                    "विभिन्न श्रेणियों के अनुसार आय सीमा निर्धारित।"
                ),
                eligibilityEn = listOf(
                    "Must be a permanent resident of Rajasthan.",
                    "No family member should be a government employee or income tax payer (for NFSA).",
                    "Income limit determined as per different categories (APL, BPL, Antyodaya)."
                ),
                documents = listOf(
                    PortalDoc("rat_1", "परिवार के सभी सदस्यों का आधार कार्ड", "Aadhaar Cards of all members"),
                    PortalDoc("rat_2", "जन आधार कार्ड (अनिवार्य)", "Jan Aadhaar Card (Mandatory)"),
                    PortalDoc("rat_3", "परिवार की महिला मुखिया का पासपोर्ट फोटो", "Passport size photo of female Head"),
                    PortalDoc("rat_4", "निवास प्रमाण पत्र (बिजली / पानी बिल / वोटर आईडी)", "Address Proof (Electricity/Water/Voter ID)"),
                    PortalDoc("rat_5", "आय प्रमाण पत्र (स्व-घोषणा पत्र)", "Income Certificate (Self Declaration)")
                ),
                stepsHi = listOf(
                    "ई-मित्र केंद्र पर जाएँ या स्वयं नागरिक SSO लॉगिन के माध्यम से आवेदन करें।",
                    "आवेदन फॉर्म डाउनलोड कर विवरण भरें एवं गवाहों के हस्ताक्षर करवाएं।",
                    "सभी आवश्यक मूल दस्तावेज़ों को स्कैन करके पोर्टल पर अपलोड करें।",
                    "सरकारी शुल्क का भुगतान कर टोकन संख्या (Receipt Number) प्राप्त करें।"
                ),
                stepsEn = listOf(
                    "Visit nearest E-Mitra center or apply online via SSO Login.",
                    "Download Application Form, fill details, and obtain witness signatures.",
                    "Scan all original documents and upload onto the portal.",
                    "Pay nominal government fee to generate application Token."
                )
            ),
            // 2. Jan Aadhaar Enrollment
            GovtPortal(
                id = "janadhar",
                nameHi = "जन आधार पोर्टल (एक नंबर, एक कार्ड)",
                nameEn = "Jan Aadhar Portal",
                deptHi = "आयोजना विभाग, राजस्थान सरकार",
                deptEn = "Department of Planning, Raj.",
                icon = Icons.Default.Assignment,
                url = "https://janadhar.rajasthan.gov.in/",
                detailsHi = "राजस्थान की समस्त कल्याणकारी योजनाओं के सीधे नकद एवं गैर-नकद लाभ (DBT) प्राप्त करने हेतु राज्य सरकार का एकमात्र पहचान व परिवार डेटाबेस कार्ड।",
                detailsEn = "The sole identification and family database card designed by the state government for directly transferring cash and non-cash welfare benefits (DBT).",
                eligibilityHi = listOf(
                    "राजस्थान का निवासी होना अनिवार्य है।",
                    "परिवार का एक जन आधार पंजीकरण होता है, जिसमें 18 वर्ष या अधिक की महिला मुखिया होती है।"
                ),
                eligibilityEn = listOf(
                    "Must be a resident of Rajasthan.",
                    "One composite registration per family, with a female member aged 18+ designated as Head."
                ),
                documents = listOf(
                    PortalDoc("jan_1", "परिवार के सभी सदस्यों का आधार कार्ड (अनिवार्य)", "Aadhaar Cards of all members (Mandatory)"),
                    PortalDoc("jan_2", "परिवार के सभी सदस्यों का रंगीन पासपोर्ट फोटो", "Passport size color photos"),
                    PortalDoc("jan_3", "चालू बैंक खाता पासबुक विवरण (डीबीटी हेतु)", "Active Bank Account/Passbook (for DBT)"),
                    PortalDoc("jan_4", "जन्म प्रमाण पत्र / 10वीं मार्कशीट (आयु प्रमाण)", "Birth Certificate / 10th Marksheet")
                ),
                stepsHi = listOf(
                    "एसएसओ आईडी के माध्यम से जन आधार सिटीजन नामांकन पर क्लिक करें।",
                    "परिवार के मुखिया का विवरण दर्ज कर प्राथमिक पंजीकरण पूरा करें।",
                    "परिवार के अन्य सदस्यों को 'Add Member' विकल्प से जोड़ें।",
                    "दस्तावेज़ों को अपलोड करें और सत्यापन के लिए सबमिट करें।"
                ),
                stepsEn = listOf(
                    "Access the Jan Aadhaar portal or log in via SSO, select 'Citizen Enrollment'.",
                    "Enter details of the family head to complete primary registration.",
                    "Add other family members using the 'Add Member' option.",
                    "Upload documents and submit for block-level review."
                )
            ),
            // 3. SSO Rajasthan
            GovtPortal(
                id = "sso",
                nameHi = "SSO Rajasthan (सिंगल साइन-ऑन)",
                nameEn = "SSO Rajasthan Portal",
                deptHi = "सूचना प्रौद्योगिकी और संचार विभाग (DoIT&C)",
                deptEn = "DoIT&C, Rajasthan Government",
                icon = Icons.Default.Language,
                url = "https://sso.rajasthan.gov.in/",
                detailsHi = "राजस्थान सरकार का एकीकृत नागरिक लॉगिन द्वार। एक ही एसएसओ आईडी से सभी सरकारी नौकरी भर्ती (Recruitment), ई-मित्र, और बोर्ड फॉर्म भरे जा सकते हैं।",
                detailsEn = "The unified citizen login gateway for Rajasthan. A single SSO ID grants seamless access to government job recruitments, e-mitra kiosks, and board applications.",
                eligibilityHi = listOf(
                    "भारत का कोई भी नागरिक (विशेषकर राजस्थान के निवासी) एसएसओ आईडी बना सकता है।",
                    "राजकीय कर्मचारी अपनी सरकारी कर्मचारी आईडी से लॉगिन बना सकते हैं।"
                ),
                eligibilityEn = listOf(
                    "Any citizen of India (specifically residents of Rajasthan) can register.",
                    "State Government Employees can register using employee credentials."
                ),
                documents = listOf(
                    PortalDoc("sso_1", "जन आधार कार्ड (राजस्थान निवासियों के लिए अनुशंसित)", "Jan Aadhaar Card (Recommended)"),
                    PortalDoc("sso_2", "आधार कार्ड (वैकल्पिक परंतु लिंकिंग हेतु आवश्यक)", "Aadhaar Card (Needed for linking)"),
                    PortalDoc("sso_3", "सक्रिय मोबाइल नंबर और ईमेल आईडी", "Active Mobile Number & Email ID")
                ),
                stepsHi = listOf(
                    "एसएसओ राजस्थान (sso.rajasthan.gov.in) पर जाएँ और Registration पर क्लिक करें।",
                    "नागरिक (Citizen) श्रेणी का चयन करें और जन आधार या ईमेल आईडी चुनें।",
                    "अपना एसएसओ यूजरनेम (SSID) और पासवर्ड निर्धारित करें।"
                ),
                stepsEn = listOf(
                    "Visit official SSO website and click on 'Registration' tab.",
                    "Choose 'Citizen' category and select Jan Aadhaar or Gmail.",
                    "Choose unique SSO Username (SSID) and set password."
                )
            ),
            // 4. Aadhaar
            GovtPortal(
                id = "aadhaar",
                nameHi = "UIDAI Aadhaar (आधार कार्ड सेवाएं)",
                nameEn = "UIDAI Aadhaar Services",
                deptHi = "भारतीय विशिष्ट पहचान प्राधिकरण",
                deptEn = "Unique Identification Authority of India",
                icon = Icons.Default.Fingerprint,
                url = "https://uidai.gov.in/",
                detailsHi = "नया आधार कार्ड आवेदन, ई-आधार कार्ड पीडीएफ डाउनलोड, मोबाइल नंबर लिंकिंग स्थिति जांचने और नाम, पता व जन्मतिथि में सुधार की केंद्रीयकृत सेवा।",
                detailsEn = "The centralized gateway for new Aadhaar registration, downloading e-Aadhaar PDF, tracking mobile number linking, and updating details online.",
                eligibilityHi = listOf(
                    "भारत का कोई भी निवासी (चाहे नवजात शिशु हो) आधार कार्ड के लिए पात्र है।"
                ),
                eligibilityEn = listOf(
                    "Any resident of India (including infants/newborns) is eligible for Aadhaar."
                ),
                documents = listOf(
                    PortalDoc("adh_1", "पहचान का प्रमाण (वोटर आईडी, पैन कार्ड, पासपोर्ट, ड्राइविंग लाइसेंस)", "Proof of Identity (Voter ID, PAN, Passport, DL)"),
                    PortalDoc("adh_2", "पते का प्रमाण (राशन कार्ड, बिजली बिल, बैंक पासबुक, मूल निवास)", "Proof of Address (Ration, Electricity, Bank Passbook)"),
                    PortalDoc("adh_3", "जन्मतिथि प्रमाण (जन्म प्रमाण पत्र, कक्षा 10 अंकतालिका)", "Proof of DOB (Birth Cert, 10th Marksheet)")
                ),
                stepsHi = listOf(
                    "UIDAI की आधिकारिक वेबसाइट या myAadhaar पोर्टल पर जाएँ।",
                    "Download Aadhaar पर क्लिक कर अपना 12-अंकीय आधार नंबर दर्ज करें।",
                    "मोबाइल नंबर पर प्राप्त ओटीपी दर्ज कर प्रमाणित करें और पीडीएफ डाउनलोड करें।"
                ),
                stepsEn = listOf(
                    "Visit the official UIDAI website or myAadhaar portal online.",
                    "Click on 'Download Aadhaar' and input your 12-digit Aadhaar number.",
                    "Verify using OTP sent to registered mobile and download PDF."
                )
            ),
            // 5. Pehchan Portal
            GovtPortal(
                id = "pehchan",
                nameHi = "पहचान पोर्टल (जन्म/मृत्यु/विवाह प्रमाण पत्र)",
                nameEn = "Pehchan Portal (Birth/Death/Marriage)",
                deptHi = "आर्थिक एवं सांख्यिकी निदेशालय, राजस्थान",
                deptEn = "Directorate of Economics & Statistics, Raj.",
                icon = Icons.Default.FilePresent,
                url = "https://pehchan.raj.nic.in/",
                detailsHi = "राजस्थान सरकार का आधिकारिक पोर्टल जहाँ से जन्म, मृत्यु एवं विवाह पंजीकरण प्रमाण पत्र के लिए ऑनलाइन आवेदन कर उन्हें डिजिटल रूप से डाउनलोड किया जा सकता है।",
                detailsEn = "The state portal for applying for Birth, Death, and Marriage Certificates online. Certificates are verified digitally and can be downloaded.",
                eligibilityHi = listOf(
                    "घटना (जन्म/मृत्यु/विवाह) राजस्थान राज्य के अधिकार क्षेत्र में घटित होनी चाहिए।",
                    "जन्म एवं मृत्यु पंजीकरण घटना के 21 दिनों के भीतर कराना निःशुल्क व अनिवार्य है।"
                ),
                eligibilityEn = listOf(
                    "The event must have occurred within the state of Rajasthan.",
                    "Registration of births and deaths within 21 days is free and mandatory."
                ),
                documents = listOf(
                    PortalDoc("peh_1", "अस्पताल का डिस्चार्ज / मृत्यु पर्ची", "Hospital discharge/Death slip"),
                    PortalDoc("peh_2", "माता-पिता / आवेदक का आधार कार्ड और जन आधार", "Aadhaar and Jan Aadhaar Cards"),
                    PortalDoc("peh_3", "विवाह हेतु: वर-वधू का आयु प्रमाण एवं संयुक्त रंगीन फोटो", "For Marriage: Age proof & joint photo"),
                    PortalDoc("peh_4", "विवाह हेतु: दो गवाहों के आधार कार्ड और स्व-घोषणा शपथ पत्र", "For Marriage: Aadhaar of 2 witnesses")
                ),
                stepsHi = listOf(
                    "पहचान पोर्टल पर जाएँ और 'आमजन - आवेदन प्रपत्र भरें' चुनें।",
                    "वांछित सेवा (जन्म, मृत्यु या विवाह) का चयन कर विवरण भरें।",
                    "विवरण देकर संयुक्त फोटो व शपथ पत्र अपलोड करें और सबमिट करें।"
                ),
                stepsEn = listOf(
                    "Go to Pehchan Portal and select 'Public - Fill Application Form'.",
                    "Select the desired service (Birth, Death, or Marriage registration).",
                    "Fill in details, upload joint photos/affidavits, and submit."
                )
            ),
            // 6. Apna Khata
            GovtPortal(
                id = "apnakhata",
                nameHi = "अपना खाता पोर्टल (भू-अभिलेख / जमाबंदी)",
                nameEn = "Apna Khata Portal (Land Records)",
                deptHi = "राजस्व विभाग, राजस्थान सरकार",
                deptEn = "Revenue Department, Rajasthan",
                icon = Icons.Default.LocationCity,
                url = "https://apnakhata.rajasthan.gov.in/",
                detailsHi = "खेत या भूमि की जमाबंदी नक़ल, खसरा नक्शा, नामांतरण (Mutation) आवेदन और अपनी भूमि के अधिकार अभिलेख (ROR) की ऑनलाइन डिजिटल प्रतिलिपि प्राप्त करने का मंच।",
                detailsEn = "The official platform to obtain copies of land records (Jamabandi), land maps (Khasra Map), apply for mutation online, and access land titles.",
                eligibilityHi = listOf(
                    "राजस्थान में किसी भी कृषि भूमि अथवा पंजीकृत भूमि का स्वामी होना चाहिए।"
                ),
                eligibilityEn = listOf(
                    "Must be an owner or claimant of registered land in Rajasthan."
                ),
                documents = listOf(
                    PortalDoc("apn_1", "खसरा संख्या / गाटा संख्या (भूमि का विशिष्ट क्रमांक)", "Khasra Number / Plot Number"),
                    PortalDoc("apn_2", "जमीन के मालिक का नाम (खोजने के लिए)", "Name of the Land Owner"),
                    PortalDoc("apn_3", "आवेदक का आधार कार्ड", "Aadhaar Card of the applicant")
                ),
                stepsHi = listOf(
                    "अपना खाता पोर्टल पर जाएँ और मानचित्र पर अपने जिले का चयन करें।",
                    "तहसील और संबंधित गाँव का चयन करें।",
                    "खोज विकल्प (खाता/खसरा संख्या या नाम) से जमाबंदी रिपोर्ट खोजें और सरकारी शुल्क देकर डाउनलोड करें।"
                ),
                stepsEn = listOf(
                    "Access Apna Khata portal and select your district from the map.",
                    "Select your specific Tehsil and village.",
                    "Search details using Khasra or owner name, pay fee, and download Jamabandi."
                )
            )
        )
    }

    /**
     * Starts at "ration", which must equal one of the ids above, because the lookup below uses
     * first and throws NoSuchElementException when nothing matches. After that, only the selector
     * cards change it, and they always assign an id read from the list.
     */
    var selectedPortalId by remember { mutableStateOf("ration") }
    /**
     * Keyed on the selected id, so the linear scan runs only when the selection changes. For
     * example, tapping the fourth chip stores "aadhaar" and this block returns that entry.
     * Recompositions caused by typing or ticking documents reuse the cached portal.
     */
    val portal = remember(selectedPortalId) {
        portals.first { it.id == selectedPortalId }
    }

    // Offline track simulation state
    var tokenInput by remember { mutableStateOf("") }
    /**
     * Raised when a non-blank lookup starts and lowered when the delay ends. While raised it
     * disables the search button, makes the keyboard action skip starting a second lookup, and
     * shows the spinner row.
     */
    var isSimulating by remember { mutableStateOf(false) }
    /**
     * Null before the first lookup and during every pending one, so the previous result card
     * vanishes as soon as a new valid search begins.
     */
    var simulationResult by remember { mutableStateOf<SimResult?>(null) }
    /**
     * An empty string means no error. The tracker draws the error line only when this holds text.
     */
    var simError by remember { mutableStateOf("") }
    /**
     * Maps PortalDoc id to ticked state, and an absent key reads as unticked. One map serves all
     * portals, so ticks survive switching to another portal and back. Like the rest of this
     * remembered state, it is dropped when the composable leaves the composition.
     */
    val checkedDocs = remember { mutableStateMapOf<String, Boolean>() }

    // Validates the entered token, then shows a mock status result after a short delay
    fun runStatusSimulation() {
        // Whitespace-only input counts as blank: "   " trims to "", the message is set and the
        // function returns. isSimulating and any earlier result are left untouched, so an old
        // result card stays visible under the new error.
        if (tokenInput.trim().isEmpty()) {
            simError = if (isHindi) "कृपया एक रसीद संख्या या 12-अंकीय टोकन दर्ज करें।" else "Please enter a valid Receipt or Token Number."
            return
        }

        // These three writes happen synchronously before the coroutine starts. The old error is
        // cleared, the busy flag raised and the old result removed, so the next frame shows only
        // the spinner.
        simError = ""
        isSimulating = true
        simulationResult = null

        // Runs on the composition's coroutine scope. It suspends at the delay and then writes
        // state on the same dispatcher, which triggers recomposition of the tracker card.
        coroutineScope.launch {
            // A fixed 1200 ms pause during which no request is made. The result depends only on
            // the token text.
            delay(1200) // Simulate network ping connection
            // Cleared just before the result is assigned, with no suspension point between the two
            // writes. The spinner row and the result card therefore change in the same
            // recomposition.
            isSimulating = false

            // tokenInput is read here, after the delay, so text edited during the wait is what
            // gets hashed. Every whitespace run is removed, including inner spaces, so "RJ 123"
            // and "RJ123" give the same token and the same record. Letter case is kept, so "rj123"
            // may map elsewhere.
            val tokenVal = tokenInput.replace(Regex("\\s+"), "")

            // Deterministic hash tracking mock
            val hashVal = Math.abs(tokenVal.hashCode()) % 5

            // Chooses one of five records from the String hash, so a given token always yields the
            // same record. Example: "A" hashes to 65, and 65 % 5 = 0 picks the first branch; "AB"
            // hashes to 65*31+66 = 2081, and 2081 % 5 = 1 picks the second. If a hash equals
            // Int.MIN_VALUE, Math.abs leaves it negative and the remainder is -3, which only the
            // else branch catches.
            val mockRes = when (hashVal) {
                // Branch 0 is an approved record. Its statusEn contains "Approv", so the status
                // icon test below gives it the check icon. Its statusColor value is shared with
                // branch 2 and the else branch.
                0 -> SimResult(
                    tokenId = tokenVal,
                    serviceNmHi = "नवीन जन आधार कार्ड पंजीकरण",
                    serviceNmEn = "New Jan Aadhaar Enrollment",
                    applicantNmHi = "रमेश कुमार जाट",
                    applicantNmEn = "Ramesh Kumar Jat",
                    districtHi = "धौलपुर (Barauli)",
                    districtEn = "Dholpur (Barauli)",
                    statusHi = "स्वीकृत (Approved)",
                    statusEn = "Approved & Digitally Signed",
                    statusColor = Color(0xFF10B981),
                    messageHi = "आपका जन आधार कार्ड स्वीकृत हो गया है। आप इसे नज़दीकी ई-मित्र केंद्र से या ओटीपी के ज़रिये पीडीएफ के रूप में डाउनलोड कर सकते हैं।",
                    messageEn = "Your Jan Aadhaar card has been approved. You can download the digital PDF using OTP or collect the card from your nearest E-Mitra center.",
                    actionDate = "June 2, 2026",
                    nextStepHi = null
                )
                // Branch 1 is the only pending record. Its statusEn contains none of "Approv",
                // "Issued" or "Reject", so it falls through to the info icon, and its statusColor
                // value appears in no other branch.
                1 -> SimResult(
                    tokenId = tokenVal,
                    serviceNmHi = "राशन कार्ड नया नाम जोड़ना (NFSA)",
                    serviceNmEn = "Ration Card Member Addition (NFSA)",
                    applicantNmHi = "श्रीमती सुनीता देवी",
                    applicantNmEn = "Smt. Sunita Devi",
                    districtHi = "जयपुर ग्रामीण",
                    districtEn = "Jaipur Rural",
                    statusHi = "प्रक्रिया में (Pending)",
                    statusEn = "Under Verification",
                    statusColor = Color(0xFFF59E0B),
                    messageHi = "आपका आवेदन तहसीलदार/खाद्य सुरक्षा विभाग अधिकारी के पास भौतिक सत्यापन के लिए लंबित है। कृपया ७ कार्य दिवस प्रतीक्षा करें।",
                    messageEn = "Your application is pending with the Food Inspector for address verification. Please wait for 7 business days.",
                    actionDate = "June 2, 2026",
                    nextStepHi = null
                )
                // Branch 2 gets the check icon through the "Issued" keyword, since its English
                // status never says approved. It uses the same statusColor value as branch 0.
                2 -> SimResult(
                    tokenId = tokenVal,
                    serviceNmHi = "जाति प्रमाण पत्र (Caste Certificate OBC)",
                    serviceNmEn = "OBC Caste Certificate",
                    applicantNmHi = "विजय सिंह राजपूत",
                    applicantNmEn = "Vijay Singh Rajput",
                    districtHi = "अलवर",
                    districtEn = "Alwar",
                    statusHi = "स्वीकृत एवं जारी (Approved)",
                    statusEn = "Issued & Ready",
                    statusColor = Color(0xFF10B981),
                    messageHi = "तहसीलदार द्वारा आपका डिजिटल रूप से हस्ताक्षरित ओबीसी जाति प्रमाण पत्र सफलतापूर्वक जारी कर दिया गया है।",
                    messageEn = "Your digitally signed OBC Caste Certificate has been approved and issued by the Tehsildar.",
                    actionDate = "June 2, 2026",
                    nextStepHi = null
                )
                // Branch 3 is the only rejected record. "Rejected" matches the "Reject" test,
                // giving the error icon, and its statusColor value is used by no other branch.
                3 -> SimResult(
                    tokenId = tokenVal,
                    serviceNmHi = "मूल निवास प्रमाण पत्र (Domicile Certificate)",
                    serviceNmEn = "Domicile Certificate",
                    applicantNmHi = "अनिल कुमार शर्मा",
                    applicantNmEn = "Anil Kumar Sharma",
                    districtHi = "धौलपुर",
                    districtEn = "Dholpur",
                    statusHi = "अस्वीकृत / संशोधन अपेक्षित (Rejected)",
                    statusEn = "Rejected / Action Required",
                    statusColor = Color(0xFFEF4444),
                    messageHi = "भूमि पंजीकरण (जमाबंदी नक़ल) का दस्तावेज़ स्पष्ट रूप से पठनीय नहीं होने के कारण सत्यापन अधिकारी द्वारा आपका फॉर्म वापस भेज दिया गया है। कृपया स्पष्ट दस्तावेज़ पुनः अपलोड करें।",
                    messageEn = "Your application was returned because the uploaded Jamabandi copy was blur/unreadable. Please re-upload a clear copy to re-submit.",
                    actionDate = "June 2, 2026",
                    nextStepHi = null
                )
                else -> SimResult(
                    tokenId = tokenVal,
                    serviceNmHi = "जन्म प्रमाण पत्र (पहचान पोर्टल)",
                    serviceNmEn = "Birth Certificate (Pehchan)",
                    applicantNmHi = "राहुल शर्मा (पिता: कृष्ण कुमार)",
                    applicantNmEn = "Rahul Sharma (F: Krishna Kumar)",
                    districtHi = "कोटा",
                    districtEn = "Kota",
                    statusHi = "स्वीकृत एवं जारी (Issued)",
                    statusEn = "Issued & Dispatched",
                    statusColor = Color(0xFF10B981),
                    messageHi = "पहचान पोर्टल के अंतर्गत आपका डिजिटल जन्म प्रमाण पत्र संख्या जारी कर दी गई है। इसे आप सीधे डाउनलोड कर उपयोग में ले सकते हैं।",
                    messageEn = "Under Pehchan digital initiatives, your official Birth Certificate has been successfully generated. You can download and print the certified copy.",
                    actionDate = "June 2, 2026",
                    nextStepHi = null
                )
            }

            // Assigning the record makes the tracker card render it. Its tokenId is the
            // whitespace-stripped token, not the raw text from the field.
            simulationResult = mockRes
        }
    }

    /**
     * The Scaffold hands paddingValues to the content lambda. The LazyColumn applies them before
     * its own 16 dp horizontal padding, so the first item starts below the top bar instead of
     * under it.
     */
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = if (isHindi) "ऑनलाइन सेवा मार्गदर्शिका" else "Online Services Guide",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The arrow only calls onBack, so leaving the screen is up to the caller.
                        // The transparent bar colours below let the screen background show through
                        // behind it.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            tint = MaterialTheme.colorScheme.onBackground
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = MaterialTheme.colorScheme.onBackground,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Section: Portal Hub Header
            item {
                // Static banner card whose text changes only with isHindi. Its container uses the
                // same accent literal as the selected chips and the action buttons.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF0052CC))
                ) {
                    // A 16 dp inner padding wraps the title, a 4 dp gap and a subtitle drawn at
                    // 80% alpha, so the subtitle reads as secondary to the bold title.
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = if (isHindi) "राजस्थान के सभी ऑनलाइन सेवा पोर्टल" else "All Government Online Service Portals",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = if (isHindi) "सरकारी पोर्टलों की स्टेप-बाय-स्टेप गाइड, पात्रता, दस्तावेज़ और ऑनलाइन आवेदन स्थिति सिमुलेशन ट्रैकर" else "Complete step-by-step guides, eligibilities, required docs, and offline online application status simulator",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 12.sp
                        )
                    }
                }
            }

            // List 1: Section of Portals (Horizontally scrollable tabs or vertical cards)
            item {
                // Heading for the selector. Like every item in this LazyColumn, it is separated
                // from its neighbours by the parent's 16 dp spacedBy arrangement.
                Text(
                    text = if (isHindi) "मुख्य पोर्टल चुनें:" else "Select Government Portal:",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // A horizontal LazyRow sits inside one item of the vertical LazyColumn. Because the
            // scroll axes differ, each scrolls on its own without a nested-scroll conflict.
            item {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    contentPadding = PaddingValues(bottom = 4.dp)
                ) {
                    // Emits one chip per portal in list order. A tap stores that portal's id in
                    // selectedPortalId, which re-highlights the row and makes the keyed remember
                    // above fetch the new portal for the detail card.
                    items(portals) { p ->
                        val isSelected = p.id == selectedPortalId
                        // Highlighting is worked out from an id comparison on every composition.
                        // Because the selected id always matches exactly one portal, exactly one
                        // chip has the accent container and border at a time.
                        Card(
                            onClick = { selectedPortalId = p.id },
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = if (isSelected) Color(0xFF0052CC) else MaterialTheme.colorScheme.surface
                            ),
                            border = BorderStroke(1.dp, if (isSelected) Color(0xFF0052CC) else MaterialTheme.colorScheme.outline)
                        ) {
                            Row(
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon tint flips against the chip background: white on the
                                // selected chip, the accent colour on the others.
                                Icon(
                                    imageVector = p.icon,
                                    contentDescription = null,
                                    tint = if (isSelected) Color.White else Color(0xFF0052CC),
                                    modifier = Modifier.size(15.dp)
                                )
                                Spacer(Modifier.width(6.dp))
                                // Chip labels keep only the text before the first "(". For
                                // example, "Apna Khata Portal (Land Records)" becomes "Apna Khata
                                // Portal " with a trailing space, and "Ration Card Portal" has no
                                // bracket, so substringBefore returns it whole. maxLines = 1 keeps
                                // every chip one line tall.
                                Text(
                                    text = if (isHindi) p.nameHi.substringBefore("(") else p.nameEn.substringBefore("("),
                                    color = if (isSelected) Color.White else MaterialTheme.colorScheme.onBackground,
                                    fontSize = 11.sp,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }

            // Adds 8 dp on top of the 16 dp item spacing to set the selector apart from the detail
            // card that follows.
            item {
                Spacer(Modifier.height(8.dp))
            }

            // List 2: Active Portal Details
            item {
                // Detail card for the current portal. Every field it reads comes from portal, so a
                // new selection replaces all its sections in one recomposition.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onSurface
                    ),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
                ) {
                    // Sections stack in a fixed order: header, divider, overview, eligibility,
                    // documents, steps, then the link button, separated by explicit Spacers.
                    Column(modifier = Modifier.padding(18.dp)) {
                        // Portal Details Card Header
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A 44 dp square whose background takes a shape argument, so the
                            // translucent tint is clipped to rounded corners behind the centred
                            // portal icon.
                            Box(
                                modifier = Modifier
                                    .size(44.dp)
                                    .background(Color(0xFF0052CC).copy(alpha = 0.18f), RoundedCornerShape(10.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = portal.icon,
                                    contentDescription = null,
                                    tint = Color(0xFF42A5F5)
                                )
                            }
                            Spacer(Modifier.width(12.dp))
                            // Full name above department. Unlike the chip label, this shows the
                            // complete name including any bracketed part.
                            Column {
                                Text(
                                    text = if (isHindi) portal.nameHi else portal.nameEn,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.ExtraBold
                                )
                                // The department line is set smaller and in the variant colour so
                                // it reads as secondary to the bold portal name above it.
                                Text(
                                    text = if (isHindi) portal.deptHi else portal.deptEn,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 10.sp
                                )
                            }
                        }

                        // A 1 dp rule with 12 dp space above and below separates the header from
                        // the descriptive sections.
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 12.dp),
                            thickness = 1.dp,
                            color = MaterialTheme.colorScheme.outline
                        )

                        // Portal Description
                        Text(
                            text = if (isHindi) "पोर्टल विवरण:" else "Portal Overview:",
                            color = Color(0xFF42A5F5),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(4.dp))
                        // The free-text description follows isHindi. The explicit lineHeight gives
                        // wrapped lines of long descriptions extra spacing.
                        Text(
                            text = if (isHindi) portal.detailsHi else portal.detailsEn,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            lineHeight = 17.sp
                        )

                        // Fixed gaps like this one sit between the sections. Inside each list,
                        // spacing comes from spacedBy instead.
                        Spacer(Modifier.height(14.dp))

                        // Eligibility checklist
                        Text(
                            text = if (isHindi) "पात्रता मापदंड (Eligibility):" else "Eligibility Criteria:",
                            color = Color(0xFF42A5F5),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(4.dp))
                        // Eligibility lines are drawn with a plain loop inside a Column, not a
                        // lazy list, so every line is composed together with the card.
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // The list is chosen by language, so the number of bullets is whatever
                            // that language's list holds.
                            val eligibilityList = if (isHindi) portal.eligibilityHi else portal.eligibilityEn
                            for (e in eligibilityList) {
                                // Top alignment keeps the bullet beside the first line when an
                                // item wraps onto several lines.
                                Row(verticalAlignment = Alignment.Top) {
                                    Text(text = "•", color = Color(0xFF42A5F5), fontSize = 12.sp)
                                    Spacer(Modifier.width(6.dp))
                                    Text(text = e, color = MaterialTheme.colorScheme.onSurface, fontSize = 11.sp, lineHeight = 16.sp)
                                }
                            }
                        }

                        Spacer(Modifier.height(14.dp))

                        // Document Checklist
                        Text(
                            text = if (isHindi) "आवश्यक दस्तावेज़ (Documents Checklist):" else "Essential Documents Checklist:",
                            color = Color(0xFF42A5F5),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(4.dp))
                        // Documents are spaced slightly wider than eligibility lines, 6 dp against
                        // 4 dp, giving each tappable row some room.
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            // Only the current portal's documents are listed. Ticks stored for
                            // other portals stay in checkedDocs untouched and reappear when that
                            // portal is selected again.
                            for (docItem in portal.documents) {
                                // A document never tapped has no key in the map, so the elvis
                                // operator treats it as unticked.
                                val checked = checkedDocs[docItem.id] ?: false
                                // The whole row is the tap target. Modifier order matters:
                                // background, then clickable, then padding, so the tap area and
                                // ripple cover the padded row. Each click writes the negation of
                                // the value read at composition, flipping false to true and back.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp))
                                        .clickable { checkedDocs[docItem.id] = !checked }
                                        .padding(horizontal = 10.dp, vertical = 8.dp)
                                ) {
                                    // The icon, its tint, and the text colour and weight all
                                    // depend on the same checked value, so the row's look always
                                    // matches its map entry.
                                    Icon(
                                        imageVector = if (checked) Icons.Default.CheckCircle else Icons.Default.Info,
                                        contentDescription = null,
                                        tint = if (checked) Color(0xFF00C853) else MaterialTheme.colorScheme.onSurfaceVariant,
                                        modifier = Modifier.size(16.dp)
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    Text(
                                        text = if (isHindi) docItem.nameHi else docItem.nameEn,
                                        color = if (checked) Color(0xFF00C853) else MaterialTheme.colorScheme.onSurface,
                                        fontSize = 11.sp,
                                        fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal,
                                        lineHeight = 14.sp
                                    )
                                }
                            }
                        }

                        // A slightly larger 16 dp gap before the steps heading than the 14 dp gaps
                        // used above.
                        Spacer(Modifier.height(16.dp))

                        // Step-by-step Guide
                        Text(
                            text = if (isHindi) "चरणबद्ध आवेदन प्रक्रिया (Steps):" else "Step-by-Step Methodology:",
                            color = Color(0xFF42A5F5),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(6.dp))

                        // Chosen once for this composition and then iterated by the numbered loop
                        // below.
                        val stepsList = if (isHindi) portal.stepsHi else portal.stepsEn
                        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            // withIndex gives zero-based positions, and the badge adds one, so the
                            // first step shows 1 and a three-step portal ends at 3.
                            for ((index, step) in stepsList.withIndex()) {
                                Row(verticalAlignment = Alignment.Top) {
                                    // The 24 dp rounded badge holds the step number centred on the
                                    // accent background.
                                    Box(
                                        modifier = Modifier
                                            .size(24.dp)
                                            .background(Color(0xFF0052CC), RoundedCornerShape(6.dp)),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "${index + 1}",
                                            color = Color.White,
                                            fontSize = 11.sp,
                                            fontWeight = FontWeight.ExtraBold
                                        )
                                    }
                                    Spacer(Modifier.width(10.dp))
                                    // weight(1f) gives the step text the width left after the
                                    // badge and spacer, so long steps wrap inside the row. The 3
                                    // dp top padding moves the text down beside the badge.
                                    Text(
                                        text = step,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 12.sp,
                                        lineHeight = 17.sp,
                                        modifier = Modifier.weight(1f).padding(top = 3.dp)
                                    )
                                }
                            }
                        }

                        // A 20 dp gap separates the steps from the link button at the bottom of
                        // the card.
                        Spacer(Modifier.height(20.dp))

                        // Link Action Button
                        Button(
                            onClick = {
                                try {
                                    // An ACTION_VIEW Intent carrying the selected portal's web
                                    // address asks the system for an app that can display it.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(portal.url))
                                    // startActivity throws when no installed app handles the
                                    // Intent. Control then jumps to the catch, and the success
                                    // Toast on the next line is skipped, so only one of the two
                                    // messages appears.
                                    context.startActivity(intent)
                                    Toast.makeText(context, if (isHindi) "आधिकारिक पोर्टल खुल रहा है..." else "Opening official government website...", Toast.LENGTH_LONG).show()
                                } catch (e: Exception) {
                                    // Catches any Exception and shows the same short message for
                                    // every failure.
                                    Toast.makeText(context, if (isHindi) "पोर्टल एक्सेस करने में समस्या हुई!" else "Failed to open official portal link!", Toast.LENGTH_SHORT).show()
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0052CC)),
                            content = {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = if (isHindi) "आधिकारिक पोर्टल पर जाएँ" else "Visit Official Portal",
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        )
                    }
                }
            }

            item {
                // An 8 dp gap added to the regular item spacing, setting the tracker apart from
                // the portal details.
                Spacer(Modifier.height(8.dp))
            }

            // List 3: Application Status Tracker
            item {
                // Heading for the tracker, which works independently of the selected portal: a
                // lookup never reads portal or selectedPortalId.
                Text(
                    text = if (isHindi) "आवेदन स्थिति जांचें (Application Tracker):" else "Track Application Status:",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            item {
                // Tracker card holding the input row and, below it, the error text, the spinner
                // row or the result, each drawn conditionally from state.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // A bold, variant-coloured label above the input, saying what kind of
                        // number to enter.
                        Text(
                            text = if (isHindi) "आवेदन संख्या / रसीद टोकन दर्ज करें:" else "Enter Application Receipt or Token Number:",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(8.dp))

                        // The field takes the leftover width through weight(1f), while the button
                        // is a fixed 52 dp square with zero content padding so its icon stays
                        // centred.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // singleLine with ImeAction.Search makes the keyboard show a search
                            // key. Its action clears focus to hide the keyboard, then runs the
                            // same lookup as the button, unless one is still pending.
                            OutlinedTextField(
                                value = tokenInput,
                                onValueChange = { tokenInput = it },
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(10.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = MaterialTheme.colorScheme.onSurface,
                                    unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                                    focusedBorderColor = Color(0xFF0052CC),
                                    unfocusedBorderColor = MaterialTheme.colorScheme.outline
                                ),
                                placeholder = {
                                    Text(
                                        if (isHindi) "उदा. RJ-JAST-123" else "e.g. RJ-JAST-123",
                                        fontSize = 11.sp,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                },
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Search
                                ),
                                keyboardActions = KeyboardActions(
                                    onSearch = {
                                        focusManager.clearFocus()
                                        if (!isSimulating) runStatusSimulation()
                                    }
                                ),
                                singleLine = true
                            )
                            // Disabled for blank input and while a lookup is pending. The keyboard
                            // path skips a pending lookup itself and relies on the blank check
                            // inside runStatusSimulation.
                            Button(
                                onClick = {
                                    runStatusSimulation()
                                },
                                contentPadding = PaddingValues(0.dp),
                                modifier = Modifier.size(52.dp),
                                enabled = tokenInput.trim().isNotEmpty() && !isSimulating,
                                shape = RoundedCornerShape(10.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0052CC)),
                                content = {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = "Search Status",
                                        tint = Color.White
                                    )
                                }
                            )
                        }

                        // Drawn only after a blank submit. A later non-blank lookup clears it
                        // inside runStatusSimulation, but typing alone does not remove it.
                        if (simError.isNotEmpty()) {
                            Spacer(Modifier.height(6.dp))
                            Text(
                                text = simError,
                                color = Color(0xFFFF3B3B),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        // Loading Scanner animation simulator
                        if (isSimulating) {
                            // The spinner row is visible exactly while isSimulating is true, which
                            // is from a non-blank submit until the 1200 ms delay ends.
                            Spacer(Modifier.height(12.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // A small 14 dp indeterminate spinner with a 2 dp stroke, sized to
                                // sit on one line with the waiting text.
                                CircularProgressIndicator(
                                    modifier = Modifier.size(14.dp),
                                    color = Color(0xFF0052CC),
                                    strokeWidth = 2.dp
                                )
                                Spacer(Modifier.width(8.dp))
                                // The waiting text follows isHindi like every other label, and
                                // this text is the same for every token.
                                Text(
                                    text = if (isHindi) "पोर्टल डेटा स्थानांतरण.... कृपया प्रतीक्षा करें" else "Establishing secure connection... Please Wait",
                                    color = Color(0xFF42A5F5),
                                    fontSize = 11.sp
                                )
                            }
                        }

                        // Render Simulator Result Details
                        simulationResult?.let { res ->
                            Spacer(Modifier.height(16.dp))
                            // Drawn only when a record is present. Its border is the record's
                            // statusColor at 35% alpha, so the frame follows the outcome colour.
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
                                border = BorderStroke(1.dp, res.statusColor.copy(alpha = 0.35f))
                            ) {
                                // The result is laid out as a status banner, a divider, five
                                // detail rows, a divider, the message, and an optional next-action
                                // box.
                                Column(modifier = Modifier.padding(14.dp)) {
                                    // Banner status
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier.padding(bottom = 10.dp)
                                    ) {
                                        // The icon comes from the English status even when Hindi
                                        // is displayed. The tests run in order, so text holding
                                        // both "Issued" and "Reject" would get the check icon. Of
                                        // the five records, three get the check, one the error and
                                        // one the info icon.
                                        val statusIcon = when {
                                            res.statusEn.contains("Approv") || res.statusEn.contains("Issued") -> Icons.Default.CheckCircle
                                            res.statusEn.contains("Reject") -> Icons.Default.Error
                                            else -> Icons.Default.Info
                                        }
                                        // The second positional argument fills contentDescription
                                        // with null, so the icon is treated as decoration next to
                                        // the status text.
                                        Icon(imageVector = statusIcon, null, tint = res.statusColor, modifier = Modifier.size(16.dp))
                                        Spacer(Modifier.width(6.dp))
                                        // The status label uses the same statusColor as the icon,
                                        // in extra-bold text, so the banner reads as one unit.
                                        Text(
                                            text = if (isHindi) res.statusHi else res.statusEn,
                                            color = res.statusColor,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.ExtraBold
                                        )
                                    }

                                    HorizontalDivider(color = Color.White.copy(alpha = 0.05f))

                                    // Five label-value rows. Labels and most values follow
                                    // isHindi, but the receipt token and the update date appear
                                    // unchanged in either language.
                                    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(vertical = 10.dp)) {
                                        SimRow(if (isHindi) "रसीद क्रमांक:" else "Receipt Token:", res.tokenId)
                                        SimRow(if (isHindi) "आवेदक नाम:" else "Applicant Name:", if (isHindi) res.applicantNmHi else res.applicantNmEn)
                                        SimRow(if (isHindi) "सेवा प्रकार:" else "Service Type:", if (isHindi) res.serviceNmHi else res.serviceNmEn)
                                        SimRow(if (isHindi) "जिला:" else "District:", if (isHindi) res.districtHi else res.districtEn)
                                        SimRow(if (isHindi) "अपडेट की तिथि:" else "Last Updated:", res.actionDate)
                                    }

                                    HorizontalDivider(color = Color.White.copy(alpha = 0.05f))

                                    // The heading is dimmed to half alpha of onBackground, the
                                    // same treatment SimRow gives its labels.
                                    Text(
                                        text = if (isHindi) "अधिकारियों का संदेश:" else "Official Message:",
                                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold,
                                        modifier = Modifier.padding(top = 8.dp)
                                    )
                                    // The message follows isHindi and is set at 85% alpha, between
                                    // the dimmed heading and full-strength values.
                                    Text(
                                        text = if (isHindi) res.messageHi else res.messageEn,
                                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.85f),
                                        fontSize = 11.sp,
                                        lineHeight = 16.sp,
                                        modifier = Modifier.padding(top = 2.dp)
                                    )

                                    // The next-action box is drawn only when nextStepHi is
                                    // non-null, and it shows that same field whichever language is
                                    // active.
                                    if (res.nextStepHi != null) {
                                        Spacer(Modifier.height(10.dp))
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .background(Color(0xFF0052CC).copy(alpha = 0.12f), RoundedCornerShape(8.dp))
                                                .padding(10.dp)
                                        ) {
                                            Column {
                                                Text(
                                                    text = if (isHindi) "अगला कदम:" else "Recommended Next Action:",
                                                    color = Color(0xFF42A5F5),
                                                    fontSize = 10.sp,
                                                    fontWeight = FontWeight.Bold
                                                )
                                                Spacer(Modifier.height(2.dp))
                                                // res is a local val and nextStepHi is a val
                                                // property, so the null check above smart-casts it
                                                // to String here.
                                                Text(
                                                    text = res.nextStepHi,
                                                    color = Color(0xFF42A5F5),
                                                    fontSize = 10.sp
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            item {
                // A 48 dp trailing item gives the tracker result room to scroll clear of the
                // bottom edge of the screen.
                Spacer(Modifier.height(48.dp))
            }
        }
    }
}

/**
 * Label on the left, value on the right, via SpaceBetween, in the theme's text colour.
 */
@Composable
fun SimRow(label: String, value: String) {
    // Neither Text has a weight. The Row measures the label first with the full width, the value
    // gets what remains, and SpaceBetween pushes the two apart when both fit.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label is drawn at half alpha of onBackground so it recedes beside the bold value.
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
            fontSize = 12.sp
        )
        // The value text is at full strength and bold, and it wraps within the width left after
        // the label.
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

// Vertical padding given as a plain number of dp
fun Modifier.padding(vertical: Int): Modifier = this.padding(vertical = vertical.dp)
