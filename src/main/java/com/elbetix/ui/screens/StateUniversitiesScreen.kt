/*
 * Shows a searchable, filterable list of state universities as cards, and each card has buttons
 * that open exam-related web pages. StateUniversitiesScreen holds the search text and the selected
 * category as Compose state. It keeps a fixed list of sixteen University entries and works out the
 * visible subset again whenever either state value changes. Each visible entry goes to
 * UniversityCard, which uses the isHindi flag to pick English or Hindi text and lays out a
 * category badge, details and four QuickLinkButton cells. A tap on a cell passes its URL to the
 * system as a view intent, and a toast reports any exception instead of letting it escape the
 * click handler.
 */
package com.elbetix.ui.screens

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.EmeraldNeon

/**
 * Entry point of the screen: the caller supplies only the language flag and the back callback, and
 * the screen owns the search and category state itself. The opt-in is required because Material 3
 * marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StateUniversitiesScreen(
    isHindi: Boolean = false,
    onBack: () -> Unit
) {
    val context = LocalContext.current

    // Starts empty, and an empty query matches every entry because String.contains("") is always
    // true. The value survives recompositions through remember, but it is not rememberSaveable, so
    // it resets if the composable leaves and re-enters composition.
    var searchQuery by remember { mutableStateOf("") }
    // Only "all" turns category filtering off. Any other value matches an entry only when it
    // equals that entry's category string exactly, with case counted.
    var selectedCategory by remember { mutableStateOf("all") } // "all", "general", "tech-med", "agri"

    // Built only once, on first composition, because this remember has no keys. Filtering
    // therefore always starts from the same sixteen entries, and their order here is also the
    // order shown on screen: eleven "general", then three "tech-med", then two "agri".
    val universities = remember {
        // Each category string here must be one of the chip keys for the entry to show under a
        // specific chip. UniversityCard also branches on the same strings to choose the badge
        // colours and label, so a new category needs changes in both places.
        listOf(
            // 1. Maharaja Surajmal Brij University (MSBU), Bharatpur
            University(
                id = "msbu",
                name = "Maharaja Surajmal Brij University",
                nameHi = "महाराजा सूरजमल बृज विश्वविद्यालय",
                shortName = "MSBU",
                location = "Bharatpur",
                locationHi = "भरतपुर",
                category = "general",
                description = "Premier higher educational institute for students in Bharatpur and Dholpur districts.",
                descriptionHi = "भरतपुर और धौलपुर जिलों के छात्रों के लिए प्रमुख उच्च शिक्षा संस्थान। कला, विज्ञान, वाणिज्य और कानून पाठ्यक्रमों का संचालन।",
                examFormLink = "https://msbuexam.in/",
                admitCardLink = "https://msbuexam.in/",
                timeTableLink = "https://msbrijuniversity.ac.in/index.php/student-corner/examination/time-table",
                resultLink = "https://msduexam.co.in/MsbuResult.aspx",
                officialWebsite = "https://msbrijuniversity.ac.in/",
                established = "2012"
            ),
            // 2. University of Rajasthan, Jaipur
            University(
                id = "uniraj",
                name = "University of Rajasthan",
                nameHi = "राजस्थान विश्वविद्यालय",
                shortName = "UNIRAJ",
                location = "Jaipur",
                locationHi = "जयपुर",
                category = "general",
                description = "The oldest and most prestigious state university in Rajasthan.",
                descriptionHi = "राजस्थान का सबसे पुराना और प्रमुख सार्वजनिक विश्वविद्यालय। उत्कृष्ट शैक्षणिक इतिहास और व्यापक परीक्षा नेटवर्क।",
                examFormLink = "https://www.univraj.org/",
                admitCardLink = "https://www.univraj.org/",
                timeTableLink = "https://www.uniraj.ac.in/index.php?mid=3101",
                resultLink = "http://result.uniraj.ac.in/",
                officialWebsite = "https://www.uniraj.ac.in/",
                established = "1947"
            ),
            // 3. Vardhaman Mahaveer Open University (VMOU), Kota
            University(
                id = "vmou",
                name = "Vardhaman Mahaveer Open University",
                nameHi = "वर्धमान महावीर खुला विश्वविद्यालय",
                shortName = "VMOU",
                location = "Kota",
                locationHi = "कोटा",
                category = "general",
                description = "The only open university in Rajasthan, famous for distance education.",
                descriptionHi = "दूरस्थ शिक्षा (Distance Education) के लिए प्रसिद्ध राज्य का एकमात्र मुक्त विश्वविद्यालय। राज्यभर में अध्ययन केंद्रों का विस्तृत जाल।",
                examFormLink = "https://online.vmou.ac.in/",
                admitCardLink = "https://www.vmou.ac.in/admitcard",
                timeTableLink = "https://www.vmou.ac.in/exam-time-table",
                resultLink = "https://www.vmou.ac.in/results",
                officialWebsite = "https://www.vmou.ac.in/",
                established = "1987"
            ),
            // 4. Mohanlal Sukhadia University (MLSU), Udaipur
            University(
                id = "mlsu",
                name = "Mohanlal Sukhadia University",
                nameHi = "मोहनलाल सुखाड़िया विश्वविद्यालय",
                shortName = "MLSU",
                location = "Udaipur",
                locationHi = "उदयपुर",
                category = "general",
                description = "Historical university in Mewar region offering global academic exposure.",
                descriptionHi = "मेवाड़ क्षेत्र का ऐतिहासिक विश्वविद्यालय। विज्ञान, कला और मानविकी के क्षेत्र में वैश्विक स्तर के शैक्षणिक अवसर।",
                examFormLink = "https://www.mlsu.ac.in/",
                admitCardLink = "https://www.mlsu.ac.in/",
                timeTableLink = "https://www.mlsu.ac.in/notifications.php",
                resultLink = "https://www.mlsu.ac.in/",
                officialWebsite = "https://www.mlsu.ac.in/",
                established = "1962"
            ),
            // 5. Jai Narain Vyas University (JNVU), Jodhpur
            University(
                id = "jnvu",
                name = "Jai Narain Vyas University",
                nameHi = "जय नारायण व्यास विश्वविद्यालय",
                shortName = "JNVU",
                location = "Jodhpur",
                locationHi = "जोधपुर",
                category = "general",
                description = "Leading university of Jodhpur division known for research and professional programs.",
                descriptionHi = "जोधपुर संभाग का अग्रणी विश्वविद्यालय। विभिन्न व्यावसायिक पाठ्यक्रमों, रिसर्च और सामाजिक अनुसंधान के लिए विख्यात।",
                examFormLink = "https://www.jnvu.co.in/",
                admitCardLink = "https://jnvuiums.in/DownloadAdmitCard.aspx",
                timeTableLink = "https://www.jnvu.co.in/category/examinations/",
                resultLink = "https://jnvuiums.in/",
                officialWebsite = "https://www.jnvu.co.in/",
                established = "1962"
            ),
            // 6. Maharshi Dayanand Saraswati University (MDSU), Ajmer
            University(
                id = "mdsu",
                name = "Maharshi Dayanand Saraswati University",
                nameHi = "महर्षि दयानन्द सरस्वती विश्वविद्यालय",
                shortName = "MDSU",
                location = "Ajmer",
                locationHi = "अजमेर",
                category = "general",
                description = "Managing colleges across Ajmer, Bhilwara, Tonk, and Nagaur.",
                descriptionHi = "अजमेर, भीलवाड़ा, टोंक और नागौर जिलों के संबद्ध कॉलेजों की परीक्षा और संबद्धता का संचालन करने वाला विशाल विश्वविद्यालय।",
                examFormLink = "https://www.mdsuajmer.ac.in/",
                admitCardLink = "https://www.mdsuexam.org/",
                timeTableLink = "https://www.mdsuajmer.ac.in/examinations.php",
                resultLink = "https://www.mdsuexam.org/",
                officialWebsite = "https://www.mdsuajmer.ac.in/",
                established = "1987"
            ),
            // 7. University of Kota (UOK), Kota
            University(
                id = "uok",
                name = "University of Kota",
                nameHi = "कोटा विश्वविद्यालय",
                shortName = "UOK",
                location = "Kota",
                locationHi = "कोटा",
                category = "general",
                description = "Promoting technical, vocational, and general higher education in Hadoti.",
                descriptionHi = "हाड़ौती क्षेत्र में उच्च तकनीकी, व्यावसायिक और सामान्य विषयों की शिक्षा को बढ़ावा देने वाला प्रतिष्ठित संस्थान।",
                examFormLink = "https://www.univexam.org/Uok/",
                admitCardLink = "https://www.univexam.org/Uok/",
                timeTableLink = "https://www.uok.ac.in/academic/examination-time-tables.html",
                resultLink = "https://www.univexam.org/Uok/",
                officialWebsite = "https://www.uok.ac.in/",
                established = "2003"
            ),
            // 8. Maharaja Ganga Singh University (MGSU), Bikaner
            University(
                id = "mgsu",
                name = "Maharaja Ganga Singh University",
                nameHi = "महाराजा गंगा सिंह विश्वविद्यालय",
                shortName = "MGSU",
                location = "Bikaner",
                locationHi = "बीकानेर",
                category = "general",
                description = "Managing exams and colleges in Bikaner, Churu, Sriganganagar, and Hanumangarh.",
                descriptionHi = "बीकानेर, चुरू, श्रीगंगानगर और हनुमानगढ़ जिलों के संबद्ध महाविद्यालयों के लिए मुख्य शैक्षणिक और परीक्षा नियामक संस्थान।",
                examFormLink = "https://www.mgsubikaner.ac.in/",
                admitCardLink = "https://www.univindia.net/",
                timeTableLink = "https://www.mgsubikaner.ac.in/timetable/",
                resultLink = "http://www.univindia.net/",
                officialWebsite = "https://www.mgsubikaner.ac.in/",
                established = "2003"
            ),
            // 9. Pandit Deendayal Upadhyaya Shekhawati University (PDUSU), Sikar
            University(
                id = "pdusu",
                name = "Pandit Deendayal Upadhyaya Shekhawati University",
                nameHi = "पंडित दीनदयाल उपाध्याय शेखावाटी विश्वविद्यालय",
                shortName = "PDUSU",
                location = "Sikar",
                locationHi = "सीकर",
                category = "general",
                description = "Providing digital exam and evaluation services to Sikar and Jhunjhunu.",
                descriptionHi = "सीकर और झुंझुनू (शेखावाटी क्षेत्र) के लाखों विद्यार्थियों को एकीकृत डिजिटल परीक्षा एवं मूल्यांकन सेवाएं प्रदान करने वाला मुख्य संस्थान।",
                examFormLink = "https://www.shekhauni.ac.in/",
                admitCardLink = "https://shekhauniexam.in/",
                timeTableLink = "https://www.shekhauni.ac.in/Student_Corner/syllabus_and_timetable.html",
                resultLink = "https://shekhauniexam.in/",
                officialWebsite = "https://www.shekhauni.ac.in/",
                established = "2012"
            ),
            // 10. Raj Rishi Bhartrihari Matsya University (RRBMU), Alwar
            University(
                id = "rrbmu",
                name = "Raj Rishi Bhartrihari Matsya University",
                nameHi = "राज ऋषि भर्तृहरि मत्स्य विश्वविद्यालय",
                shortName = "RRBMU",
                location = "Alwar",
                locationHi = "अलवर",
                category = "general",
                description = "Regulating all private and government colleges in Alwar district.",
                descriptionHi = "अलवर जिले के सभी राजकीय और निजी महाविद्यालयों के नियमन, परीक्षा संचालन एवं पाठ्यचर्या विकास हेतु जिम्मेदार।",
                examFormLink = "https://www.rrbmuniv.ac.in/",
                admitCardLink = "https://www.univindia.org/Matsya/",
                timeTableLink = "https://www.rrbmuniv.ac.in/examinations/time-table.html",
                resultLink = "https://www.univindia.org/Matsya/",
                officialWebsite = "https://www.rrbmuniv.ac.in/",
                established = "2012"
            ),
            // 11. Govind Guru Tribal University (GGTU), Banswara
            University(
                id = "ggtu",
                name = "Govind Guru Tribal University",
                nameHi = "गोविंद गुरु जनजातीय विश्वविद्यालय",
                shortName = "GGTU",
                location = "Banswara",
                locationHi = "बांसवाड़ा",
                category = "general",
                description = "Connecting tribal and rural students of Banswara, Dungarpur, and Pratapgarh to higher education.",
                descriptionHi = "वागड़ क्षेत्र (बांसवाड़ा, डूंगरपुर, प्रतापगढ़) के जनजातीय और ग्रामीण छात्रों को उच्च शिक्षा की मुख्यधारा से जोड़ने वाला प्रमुख संस्थान।",
                examFormLink = "https://erp.ggtuexam.com/",
                admitCardLink = "https://erp.ggtuexam.com/",
                timeTableLink = "https://www.ggtu.ac.in/timetable/",
                resultLink = "https://erp.ggtuexam.com/",
                officialWebsite = "https://www.ggtu.ac.in/",
                established = "2012"
            ),

            // --- TECHNICAL & PROFESSIONAL UNIVERSITIES ---
            // 12. Rajasthan Technical University (RTU), Kota
            University(
                id = "rtu",
                name = "Rajasthan Technical University",
                nameHi = "राजस्थान तकनीकी विश्वविद्यालय",
                shortName = "RTU",
                location = "Kota",
                locationHi = "कोटा",
                category = "tech-med",
                description = "Regulatory body for engineering (B.Tech, MBA, MCA) in Rajasthan.",
                descriptionHi = "राज्य के समस्त निजी एवं राजकीय इंजीनियरिंग (B.Tech, M.Tech) एवं प्रबंधन (MBA, MCA) कॉलेजों का संचालन नियामक।",
                examFormLink = "https://www.rtu.ac.in/",
                admitCardLink = "https://www.rtu.ac.in/",
                timeTableLink = "https://www.rtu.ac.in/",
                resultLink = "https://esuvidha.info/",
                officialWebsite = "https://www.rtu.ac.in/",
                established = "2006"
            ),
            // 13. Rajasthan University of Health Sciences (RUHS), Jaipur
            University(
                id = "ruhs",
                name = "Rajasthan University of Health Sciences",
                nameHi = "राजस्थान स्वास्थ्य विज्ञान विश्वविद्यालय",
                shortName = "RUHS",
                location = "Jaipur",
                locationHi = "जयपुर",
                category = "tech-med",
                description = "The only state board governing medical, nursing, and pharmacy exams.",
                descriptionHi = "समस्त मेडिकल (MBBS, BDS), नर्सिंग (B.Sc Nursing), फार्मेसी और पैरामेडिकल कोर्स की परीक्षाओं का एकमात्र राज्य-स्तरीय बोर्ड।",
                examFormLink = "https://www.ruhsraj.org/",
                admitCardLink = "https://www.ruhsraj.org/",
                timeTableLink = "https://www.ruhsraj.org/",
                resultLink = "https://www.ruhsraj.org/results",
                officialWebsite = "https://www.ruhsraj.org/",
                established = "2005"
            ),
            // 14. Dr. Bhimrao Ambedkar Law University (ALU), Jaipur
            University(
                id = "alu",
                name = "Dr. Bhimrao Ambedkar Law University",
                nameHi = "डॉ. भीमराव अम्बेडकर विधि विश्वविद्यालय",
                shortName = "ALU",
                location = "Jaipur",
                locationHi = "जयपुर",
                category = "tech-med",
                description = "Regulatory board for all private and government law colleges (LL.B, LL.M) in Rajasthan.",
                descriptionHi = "राजस्थान के समस्त सरकारी एवं निजी लॉ (LL.B., LL.M.) महाविद्यालयों को संबद्धता और केंद्रीकृत परीक्षा परिणाम देने वाला नियामक बोर्ड।",
                examFormLink = "https://auexam.in/",
                admitCardLink = "https://auexam.in/",
                timeTableLink = "https://www.alujaipur.ac.in/",
                resultLink = "https://auexam.in/",
                officialWebsite = "https://www.alujaipur.ac.in/",
                established = "2019"
            ),

            // --- AGRICULTURAL UNIVERSITIES ---
            // 15. Swami Keshwanand Rajasthan Agricultural University (SKRAU), Bikaner
            University(
                id = "skrau",
                name = "Swami Keshwanand Rajasthan Agricultural University",
                nameHi = "स्वामी केशवानन्द राजस्थान कृषि विश्वविद्यालय",
                shortName = "SKRAU",
                location = "Bikaner",
                locationHi = "बीकानेर",
                category = "agri",
                description = "Research and education center for dry agriculture in northern Rajasthan.",
                descriptionHi = "उत्तरी राजस्थान में कृषि अनुसंधान, मृदा विज्ञान और शुष्क खेती तकनीकों का मुख्य अनुसंधान एवं शिक्षण केंद्र।",
                examFormLink = "https://skrau.ac.in/",
                admitCardLink = "https://www.raubikaner.org/",
                timeTableLink = "https://skrau.ac.in/",
                resultLink = "https://www.raubikaner.org/",
                officialWebsite = "https://skrau.ac.in/",
                established = "1987"
            ),
            // 16. Maharana Pratap University of Agriculture and Technology (MPUAT), Udaipur
            University(
                id = "mpuat",
                name = "Maharana Pratap University of Agriculture and Technology",
                nameHi = "महाराणा प्रताप कृषि एवं प्रौद्योगिकी विश्वविद्यालय",
                shortName = "MPUAT",
                location = "Udaipur",
                locationHi = "उदयपुर",
                category = "agri",
                description = "Leading agricultural university in southern Rajasthan.",
                descriptionHi = "दक्षिणी राजस्थान का अग्रणी कृषि एवं तकनीकी विश्वविद्यालय। दुग्ध विज्ञान, मात्स्यिकी और जैविक कृषि अनुसंधान में अव्वल।",
                examFormLink = "https://www.mpuat.ac.in/",
                admitCardLink = "https://www.mpuat.ac.in/",
                timeTableLink = "https://www.mpuat.ac.in/",
                resultLink = "https://www.mpuat.ac.in/",
                officialWebsite = "https://www.mpuat.ac.in/",
                established = "1999"
            )
        )
    }

    // Filtering logic
    val filteredUniversities = remember(searchQuery, selectedCategory) {
        // filter keeps the source order and rebuilds the list only when searchQuery or
        // selectedCategory changes, because those two values are the remember keys. The English
        // name, shortName and location are compared ignoring case, and the Hindi name and location
        // are compared as typed. Description and established year are not searched. Example:
        // "kota" matches three entries by location, and with "tech-med" selected only the one
        // technical entry located there remains.
        universities.filter { university ->
            val matchesSearch = university.name.contains(searchQuery, ignoreCase = true) ||
                    university.shortName.contains(searchQuery, ignoreCase = true) ||
                    university.location.contains(searchQuery, ignoreCase = true) ||
                    university.nameHi.contains(searchQuery) ||
                    university.locationHi.contains(searchQuery)

            // "all" short-circuits the test so every entry passes. Otherwise this is an exact
            // string comparison against the entry's category.
            val matchesCategory = selectedCategory == "all" || university.category == selectedCategory

            // An entry is shown only when it passes both the text test and the category test. If
            // nothing passes, the list holds only the search field and the chip row, and no
            // empty-state message appears.
            matchesSearch && matchesCategory
        }
    }

    // Scaffold passes in paddingValues for the top bar. The LazyColumn applies them before its own
    // horizontal padding, so the first item starts below the bar rather than under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = if (isHindi) "राज्य विश्वविद्यालय" else "State Universities",
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // Calls onBack directly and leaves the query and category as they are. The
                        // content description is the English word in both languages.
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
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
            // Search field
            item {
                // Each keystroke writes searchQuery, which triggers recomposition and, through the
                // remember keys above, a new filter pass. singleLine keeps newlines out of the
                // query, and the placeholder stays English whatever isHindi is.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { searchQuery = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Search") },
                    singleLine = true
                )
            }

            // Category filter chips
            item {
                // The chips sit in a plain Row with no scrolling, so all four must fit across the
                // width left after the 16dp side padding.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // These keys must match the values used in the category test and in the
                    // University entries. The chip labels show the raw keys in both languages.
                    // Tapping the chip that is already selected sets the same value again, so it
                    // stays selected and does not toggle back to "all".
                    listOf("all", "general", "tech-med", "agri").forEach { category ->
                        FilterChip(
                            selected = selectedCategory == category,
                            onClick = { selectedCategory = category },
                            label = { Text(category) }
                        )
                    }
                }
            }

            // Adds one card per filtered entry. Because the search field and chip row are the
            // first two items of the same LazyColumn, they scroll away with the cards, and the
            // 16dp spacedBy gap applies between all of them.
            items(filteredUniversities) { university ->
                UniversityCard(univ = university, isHindi = isHindi)
            }
        }
    }
}


/**
 * Renders a single entry and holds no state. Each visible text is picked from isHindi field by
 * field, so the English and Hindi versions of an entry need to be filled in as matching pairs.
 */
@Composable
fun UniversityCard(univ: University, isHindi: Boolean) {
    val context = LocalContext.current

    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Header Row with Short Name and Category Badge
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The short name is shown the same in both languages. SpaceBetween in the header
                // row keeps it on the left and pushes the badge to the right edge.
                Text(
                    text = univ.shortName,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = EmeraldNeon
                )

                // Category Pill Badge
                val badgeColor = when (univ.category) {
                    "general" -> Color(0xFF3B82F6).copy(alpha = 0.15f)
                    "tech-med" -> Color(0xFFEF4444).copy(alpha = 0.15f)
                    else -> Color(0xFF10B981).copy(alpha = 0.15f)
                }
                // Uses the same base colour as the fill for each category, but at alpha 0.4
                // instead of 0.15, so the outline stands out from the faint tinted fill. A
                // category other than "general" or "tech-med" falls into else in both colour
                // choices and so gets the "agri" colours.
                val badgeBorderColor = when (univ.category) {
                    "general" -> Color(0xFF3B82F6).copy(alpha = 0.4f)
                    "tech-med" -> Color(0xFFEF4444).copy(alpha = 0.4f)
                    else -> Color(0xFF10B981).copy(alpha = 0.4f)
                }
                // Unlike the colour choices, the label has its own "agri" branch. Any other
                // category gets an empty label. For example, a category of "law" would show the
                // agri colours around a blank pill.
                val badgeLabel = when (univ.category) {
                    "general" -> if (isHindi) "सार्वजनिक (General)" else "General Higher Ed."
                    "tech-med" -> if (isHindi) "व्यावसायिक (Tech/MBBS)" else "Technical/Medical"
                    "agri" -> if (isHindi) "कृषि विश्वविद्यालय" else "Agriculture"
                    else -> ""
                }

                // The Surface draws the tinted fill and the 1dp border with 6dp corners. Its size
                // comes only from the padding on the inner Text, so an empty label still leaves a
                // small bordered pill.
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = badgeColor,
                    border = BorderStroke(1.dp, badgeBorderColor)
                ) {
                    // 9sp bold text keeps the badge short enough to share the header row with the
                    // short name. The longer Hindi labels take more of that width.
                    Text(
                        text = badgeLabel,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp)
                    )
                }
            }

            // Gap between the header row and the full name. The name and the location line below
            // follow with no spacer between them.
            Spacer(modifier = Modifier.height(8.dp))

            // Full Official Name
            Text(
                text = if (isHindi) univ.nameHi else univ.name,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )

            // Location and Established Year
            Text(
                text = "${if (isHindi) "स्थान:" else "Location:"} ${if (isHindi) univ.locationHi else univ.location} | Established ${univ.established}",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )

            // Separates the location and established line from the description.
            Spacer(modifier = Modifier.height(10.dp))

            // Description of the University
            Text(
                text = if (isHindi) univ.descriptionHi else univ.description,
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                lineHeight = 18.sp
            )

            // A 16dp gap on each side of the divider marks off the details block from the quick
            // links block.
            Spacer(modifier = Modifier.height(16.dp))
            // At alpha 0.08 the divider is only a faint line on top of the card's surface colour.
            HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
            Spacer(modifier = Modifier.height(16.dp))

            // Exam one-click portal links
            Text(
                text = if (isHindi) "क्विक एक्शन लिंक्स:" else "Quick Action Links:",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )

            // Small gap between the heading and the row of four buttons.
            Spacer(modifier = Modifier.height(8.dp))

            // Row of 4 quick action buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 1. Form Button
                QuickLinkButton(
                    label = if (isHindi) "फॉर्म" else "Form",
                    icon = Icons.Default.Edit,
                    url = univ.examFormLink,
                    modifier = Modifier.weight(1f)
                )

                // 2. Admit Card Button
                QuickLinkButton(
                    label = if (isHindi) "प्रवेश पत्र" else "Admit Card",
                    icon = Icons.Default.Badge,
                    url = univ.admitCardLink,
                    modifier = Modifier.weight(1f)
                )

                // 3. Time Table Button
                QuickLinkButton(
                    label = if (isHindi) "समय सारणी" else "Time Table",
                    icon = Icons.Default.CalendarToday,
                    url = univ.timeTableLink,
                    modifier = Modifier.weight(1f)
                )

                // 4. Result Button
                QuickLinkButton(
                    label = if (isHindi) "परिणाम" else "Result",
                    icon = Icons.Default.Assessment,
                    url = univ.resultLink,
                    modifier = Modifier.weight(1f)
                )
            }

        }
    }
}

/**
 * Renders one tappable cell, with an icon over a label, that asks the system to open url. The
 * modifier parameter lets the parent Row give each of the four cells weight(1f) so they share the
 * width equally. The url is not checked before it is launched, so an empty or malformed link only
 * shows up as a failure at tap time.
 */
@Composable
fun QuickLinkButton(
    label: String,
    icon: ImageVector,
    url: String,
    modifier: Modifier = Modifier
) {
    // Read during composition and captured by the onClick lambda. The same context is used to
    // start the activity and, on failure, to show the toast.
    val context = LocalContext.current

    // Surface with onClick makes the whole rounded cell the touch target, not just the icon or the
    // label. Faint fill and border alphas (0.05 and 0.1) keep the cells subtle inside the card.
    Surface(
        onClick = {
            try {
                // Uri.parse does not validate its input, so a malformed string still produces a
                // Uri. For the http and https links in the list, ACTION_VIEW usually resolves to a
                // browser.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // startActivity throws, for example ActivityNotFoundException when no installed
                // app handles the URI. That exception is caught just below instead of reaching the
                // click dispatcher.
                context.startActivity(intent)
            } catch (e: Exception) {
                // Catches every Exception, so a failed launch never ends the app from this
                // handler. The text is English regardless of isHindi, and when the exception has
                // no message the toast reads "Cannot open link: null".
                Toast.makeText(context, "Cannot open link: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        },
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
    ) {
        // Centres the icon above the label. The 8dp vertical padding sets the cell height, because
        // the Row uses Alignment.Top and does not stretch the cells to a common height.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // Using the label as contentDescription lets screen readers announce the button in the
            // current language. The 16dp size keeps four cells side by side in a narrow card.
            Icon(
                imageVector = icon,
                contentDescription = label,
                tint = EmeraldNeon,
                modifier = Modifier.size(16.dp)
            )
            // Small gap so the label does not touch the icon.
            Spacer(modifier = Modifier.height(4.dp))
            // No maxLines is set, so a longer label such as "Admit Card" or its Hindi version may
            // wrap onto two centred lines in a narrow cell. That wrapping would make that cell
            // taller than the others.
            Text(
                text = label,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }
    }
}
