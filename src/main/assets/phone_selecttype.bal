{"views":[
{"name":"selectrb1","type":"RadioButton","parent":"","left":20,"top":10,"width":170,"height":40,"text":"按号码搜索","textColor":-16777216},
{"name":"selectrb2","type":"RadioButton","parent":"","left":20,"top":60,"width":170,"height":40,"text":"按姓名搜索","textColor":-16777216},
{"name":"selectrb3","type":"RadioButton","parent":"","left":20,"top":110,"width":170,"height":40,"text":"按单位搜索","textColor":-16777216}
]}
