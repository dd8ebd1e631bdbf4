/*
 * Binds the paginated base response's type parameter to Glossary, adding nothing else.
 */
package id.co.brasaren.core.education.repository.model.glossary

import id.co.brasaren.base.android.objects.BaseResponsePaginate

class GlossaryResultPaginate : BaseResponsePaginate<Glossary>()
